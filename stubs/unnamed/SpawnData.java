/*
 * Stand-in for the game engine's data handed between spawns of a group.
 */
package unnamed;

public class SpawnData {
}

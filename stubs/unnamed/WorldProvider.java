/*
 * Plain stand-in for the game engine's dimension provider.
 */
package unnamed;

public class WorldProvider {
}

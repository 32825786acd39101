/*
 * Plain stand-in for the game engine's place in a world.
 */
package unnamed;

public class Location {
}

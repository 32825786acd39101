/*
 * Stand-in for the game engine's marker of mobile entities.
 */
package unnamed;

public interface Mobile {
}

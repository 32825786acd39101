/*
 * Plain stand-in for the game engine's playable sound.
 */
package unnamed;

public interface ISound {
}

/*
 * Plain stand-in for the game engine's world save handler.
 */
package unnamed;

public interface ISaveHandler {
}

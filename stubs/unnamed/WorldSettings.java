/*
 * Plain stand-in for the game engine's world creation settings.
 */
package unnamed;

public class WorldSettings {
}

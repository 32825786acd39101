/*
 * Plain stand-in for the engine's map contents.
 */
package unnamed;

public class MapData {
}

/*
 * Plain stand-in for the engine's sign block entity type, named by its renderer factory.
 */
package unnamed;

public class TileEntitySign {
}

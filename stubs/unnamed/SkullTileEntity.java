/*
 * Plain stand-in for the engine's skull block entity type, named by its renderer factory.
 */
package unnamed;

public class SkullTileEntity {
}

/*
 * Plain stand-in for the engine's shulker box block entity type, named by its renderer factory.
 */
package unnamed;

public class TileEntityShulkerBox {
}

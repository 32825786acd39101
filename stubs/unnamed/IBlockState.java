/*
 * Plain stand-in for the engine's block state view used when drawing overlays.
 */
package unnamed;

public interface IBlockState {
    boolean isSolid();

    EnumBlockRenderType getRenderType();
}

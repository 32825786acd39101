/*
 * Plain stand-in for the engine's block model shapes: a block state's texture is a sprite named
 * after its block.
 */
package unnamed;

public class BlockModelShapes {
    public TextureAtlasSprite getTexture(IBlockState state) {
        return new TextureAtlasSprite(String.valueOf(state));
    }
}

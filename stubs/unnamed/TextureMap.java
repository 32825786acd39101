/*
 * Plain stand-in for the engine's block texture atlas: it hands out a sprite per name.
 */
package unnamed;

public class TextureMap {
    public static final ResourceLocation LOCATION_BLOCKS_TEX = new ResourceLocation("textures/atlas/blocks.png");

    public TextureAtlasSprite getAtlasSprite(String name) {
        return new TextureAtlasSprite(name);
    }
}

/*
 * Plain stand-in for the engine's atlas sprite: a named region covering the whole atlas.
 */
package unnamed;

public class TextureAtlasSprite {
    public final String name;

    public TextureAtlasSprite(String name) {
        this.name = name;
    }

    public float getMinU() { return 0.0F; }
    public float getMaxU() { return 1.0F; }
    public float getMinV() { return 0.0F; }
    public float getMaxV() { return 1.0F; }
}

/*
 * Plain stand-in for the engine's texture manager: it records the textures bound, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void bindTexture(ResourceLocation location) {
        bound.add(location);
    }
}

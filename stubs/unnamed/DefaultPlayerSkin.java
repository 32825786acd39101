/*
 * Plain stand-in for the game engine's default skins, picked by the player id.
 */
package unnamed;

import java.util.UUID;

public class DefaultPlayerSkin {
    public static String getSkinType(UUID id) {
        return (id.hashCode() & 1) == 1 ? "slim" : "default";
    }

    public static ResourceLocation getDefaultSkin(UUID id) {
        return new ResourceLocation("textures/entity/" + ("slim".equals(getSkinType(id)) ? "alex" : "steve") + ".png");
    }
}

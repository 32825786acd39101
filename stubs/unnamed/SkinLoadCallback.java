/*
 * Plain stand-in for the game engine's skin-load callback: told of each texture as it arrives.
 */
package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public interface SkinLoadCallback {
    void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture profileTexture);
}

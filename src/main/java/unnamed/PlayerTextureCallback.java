/*
 * Receives textures from the skin manager for one NetworkPlayerInfo and stores each location in
 * its textures map under its type. For a skin it also records the "model" metadata, using
 * "default" when none is given, so getSkinType stops falling back to the profile-based type. Types
 * outside these three cases are ignored.
 */
package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

class PlayerTextureCallback implements SkinLoadCallback {
    final NetworkPlayerInfo playerInfo;

    PlayerTextureCallback(NetworkPlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    @Override
    public void onTextureLoaded(Type type, ResourceLocation location, MinecraftProfileTexture profileTexture) {
        switch (type) {
            case SKIN: {
                this.playerInfo.textures.put(Type.SKIN, location);
                this.playerInfo.skinModel = profileTexture.getMetadata("model");

                if (this.playerInfo.skinModel == null) {
                    this.playerInfo.skinModel = "default";
                }

                break;
            }

            case CAPE: {
                this.playerInfo.textures.put(Type.CAPE, location);
                break;
            }

            case ELYTRA: {
                this.playerInfo.textures.put(Type.ELYTRA, location);
                break;
            }
        }
    }
}

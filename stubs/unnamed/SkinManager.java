/*
 * Plain stand-in for the game engine's skin manager; with no network it loads nothing.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class SkinManager {
    public void loadProfileTextures(GameProfile profile, SkinLoadCallback callback, boolean requireSecure) {
    }
}

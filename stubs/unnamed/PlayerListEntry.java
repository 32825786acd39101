/*
 * Plain stand-in for the game engine's player-list packet entry.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerListEntry {
    private final GameProfile profile;
    private final GameType gameType;
    private final int ping;
    private final ITextComponent displayName;

    public PlayerListEntry(GameProfile profile, GameType gameType, int ping, ITextComponent displayName) {
        this.profile = profile;
        this.gameType = gameType;
        this.ping = ping;
        this.displayName = displayName;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public GameType getGameType() {
        return gameType;
    }

    public int getPing() {
        return ping;
    }

    public ITextComponent getDisplayName() {
        return displayName;
    }
}

/*
 * Holds one player's list entry: profile, game type, ping, display name, latency bookkeeping, and
 * skin, cape and elytra textures. Textures load lazily: the first texture getter starts a single
 * skin-manager load, and PlayerTextureCallback fills textures and skinModel as results arrive.
 * Until then getSkinTexture falls back to the profile's default skin, while the cape and elytra
 * getters return null. getNetworkRecord looks the player up by name in the scoreboard of
 * Minecraft's current world.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

import java.util.Map;

public class NetworkPlayerInfo {
    private final GameProfile profile;
    /**
     * Filled asynchronously by PlayerTextureCallback; a type appears only after its texture has
     * arrived.
     */
    Map<Type, ResourceLocation> textures = Maps.newEnumMap(Type.class);
    private GameType gameType;
    private int ping;
    /**
     * Set before the load is requested, so each instance asks the skin manager at most once, even
     * if the load never delivers.
     */
    private boolean texturesLoaded;
    /**
     * Null until a skin arrives; getSkinType then falls back to the default type for the profile
     * id.
     */
    String skinModel;
    private ITextComponent displayName;
    private int latencyBase;
    private int latencyAccum;
    private long lastPlayedTime;
    private long lastCheckTime;
    private long lastPingTime;

    public NetworkPlayerInfo(GameProfile profile) {
        this.profile = profile;
    }

    /**
     * Copies only profile, game type, ping and display name; textures and latency fields start
     * empty.
     */
    public NetworkPlayerInfo(PlayerListEntry entry) {
        this.profile = entry.getProfile();
        this.gameType = entry.getGameType();
        this.ping = entry.getPing();
        this.displayName = entry.getDisplayName();
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    public GameType getGameType() {
        return this.gameType;
    }

    protected void setGameType(GameType type) {
        this.gameType = type;
    }

    public int getPing() {
        return this.ping;
    }

    protected void setPing(int ping) {
        this.ping = ping;
    }

    public boolean hasCustomSkin() {
        this.loadTextures();
        return this.textures.get(Type.SKIN) != null;
    }

    public String getSkinType() {
        // Checked on every call, so the result switches to the downloaded model once the callback
        // has stored it.
        return this.skinModel == null ? DefaultPlayerSkin.getSkinType(this.profile.getId()) : this.skinModel;
    }

    public ResourceLocation getSkinTexture() {
        this.loadTextures();
        return MoreObjects.firstNonNull(this.textures.get(Type.SKIN),
                DefaultPlayerSkin.getDefaultSkin(this.profile.getId()));
    }

    public ResourceLocation getCapeTexture() {
        this.loadTextures();
        return this.textures.get(Type.CAPE);
    }

    public ResourceLocation getElytraTexture() {
        this.loadTextures();
        return this.textures.get(Type.ELYTRA);
    }

    public PlayerInfoRecord getNetworkRecord() {
        return Minecraft.getMinecraft().world.getScoreboard().getPlayerInfo(this.getProfile().getName());
    }

    protected void loadTextures() {
        // Locking makes the check-and-set atomic, so concurrent getters cannot start two loads.
        synchronized (this) {
            if (!this.texturesLoaded) {
                this.texturesLoaded = true;
                Minecraft.getMinecraft().getSkinManager().loadProfileTextures(this.profile,
                        new PlayerTextureCallback(this), true);
            }
        }
    }

    public void setDisplayName(ITextComponent displayName) {
        this.displayName = displayName;
    }

    public ITextComponent getDisplayName() {
        return this.displayName;
    }

    public int getLatencyBase() {
        return this.latencyBase;
    }

    public void setLatencyBase(int latencyBase) {
        this.latencyBase = latencyBase;
    }

    public int getLatencyAccum() {
        return this.latencyAccum;
    }

    public void setLatencyAccum(int latencyAccum) {
        this.latencyAccum = latencyAccum;
    }

    public long getLastPlayedTime() {
        return this.lastPlayedTime;
    }

    public void setLastPlayedTime(long lastPlayedTime) {
        this.lastPlayedTime = lastPlayedTime;
    }

    public long getLastCheckTime() {
        return this.lastCheckTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public long getLastPingTime() {
        return this.lastPingTime;
    }

    public void setLastPingTime(long lastPingTime) {
        this.lastPingTime = lastPingTime;
    }
}

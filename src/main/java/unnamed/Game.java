/*
 * The client's view of the running game, behind Game.getInstance(), Client.getInstance() and
 * Client.getGame(). It wraps the engine's main object and hands out the client's world view,
 * controller, palette and screens. It is also the GUI the screens ask for sizes and screen changes,
 * and the player manager that names the local player.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class Game {
    private static Game instance;

    private final Minecraft mc;
    private final File settingsFile;
    private final WorldView world = new WorldView(this);
    private final PlayerController controller = new PlayerController(this);
    private final ColorPalette palette = new ColorPalette();
    private final FriendList friendList = new FriendList();
    private final Random random = new Random();
    private Settings settings;

    public Game(Minecraft mc, File settingsFile) {
        this.mc = mc;
        this.settingsFile = settingsFile;
        this.settings = settingsFile.exists() ? Settings.load(settingsFile) : defaultSettings();
        instance = this;
    }

    /** The settings shipped with the client, used until it has saved its own. */
    private static Settings defaultSettings() {
        try (Reader reader = new InputStreamReader(Game.class.getResourceAsStream("/settings.json"), StandardCharsets.UTF_8)) {
            return JsonValue.read(reader).getSettings();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Game getInstance() {
        return instance;
    }

    public Minecraft getMinecraft() {
        return mc;
    }

    public WorldView getWorld() {
        return world;
    }

    public PlayerController getController() {
        return controller;
    }

    public PlayerController getPlayerController() {
        return controller;
    }

    public EntityPlayerSP getPlayer() {
        return mc.player;
    }

    public EntityPlayerSP getLocalPlayer() {
        return mc.player;
    }

    public Game getPlayerManager() {
        return this;
    }

    public Game getGui() {
        return this;
    }

    public Random getRandom() {
        return random;
    }

    public ColorPalette getPalette() {
        return palette;
    }

    public ColorPalette getColorManager() {
        return palette;
    }

    public FriendList getFriendList() {
        return friendList;
    }

    public Lives getLives() {
        return new Lives(mc.player);
    }

    public FontRenderer getFontRenderer() {
        return mc.fontRenderer;
    }

    public int getStringWidth(String text) {
        return mc.fontRenderer.getStringWidth(text);
    }

    public SoundHandler getSoundHandler() {
        return mc.getSoundHandler();
    }

    public SessionService getSessionManager() {
        return mc.sessionService;
    }

    public Settings getSettings() {
        return settings;
    }

    public void saveSettings() {
        try {
            settingsFile.getAbsoluteFile().getParentFile().mkdirs();
            settings.save(settingsFile);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save settings to " + settingsFile, e);
        }
    }

    /** True while no world is loaded, as on the title menu. */
    public boolean isInMenu() {
        return mc.world == null;
    }

    public Screen getScreen() {
        return mc.currentScreen;
    }

    public void openScreen(Screen screen) {
        mc.displayScreen(screen);
    }

    /** Builds the open screen's widgets again on its next draw. */
    public void refresh() {
        openScreen(mc.currentScreen);
    }

    private MobRegistry entityRegistry;

    /** The registry of the mobs spawned in the loaded world, made anew when the world changes. */
    public MobRegistry getEntityRegistry() {
        if (entityRegistry == null || entityRegistry.world != mc.world) {
            entityRegistry = new MobRegistry(mc.world, mc.player);
        }
        return entityRegistry;
    }
}

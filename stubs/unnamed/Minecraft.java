/*
 * Stand-in for the game engine's main object: it holds the world, the local player, the font and
 * the screen that is open.
 */
package unnamed;

public class Minecraft {
    private static Minecraft instance;

    public World world;
    public EntityPlayerSP player;
    public Screen currentScreen;
    public final FontRenderer fontRenderer = new FontRenderer();
    public final SessionService sessionService = new SessionService();
    public final SoundHandler soundHandler = new SoundHandler();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    /** Loads a world and puts the local player in it at the given position. */
    public void loadWorld(World world, double x, double y, double z) {
        this.world = world;
        player = new EntityPlayerSP(this, world);
        player.setPosition(x, y, z);
        // The engine reports the position as soon as the world is joined.
        player.packetX = x;
        player.packetY = y;
        player.packetZ = z;
        world.spawnEntity(player);
    }

    public void displayScreen(Screen screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init();
        }
    }

    public SoundHandler getSoundHandler() {
        return soundHandler;
    }

    /** The container window the player has open, or null. */
    public Inventory openContainer;

    // Members for the renderer factories.
    public final RenderManager renderManager = new RenderManager();

    public static Minecraft getInstance() {
        return instance;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    // Members for the first-person renderer.
    public final EntityRenderer entityRenderer = new EntityRenderer(renderManager);
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem itemRenderer = new RenderItem();
    private final BlockRendererDispatcher blockRendererDispatcher = new BlockRendererDispatcher();
    private final TextureMap textureMapBlocks = new TextureMap();

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public RenderItem getItemRenderer() {
        return itemRenderer;
    }
    public final SkinManager skinManager = new SkinManager();

    public SkinManager getSkinManager() {
        return skinManager;
    }

    public PlayerControllerMP playerController;
    public final GameSettings gameSettings = new GameSettings();
    public final EffectRenderer effectRenderer = new EffectRenderer();

    public Entity getRenderViewEntity() {
        return player;
    }

    public BlockRendererDispatcher getBlockRendererDispatcher() {
        return blockRendererDispatcher;
    }

    public TextureMap getTextureMapBlocks() {
        return textureMapBlocks;
    }

    public MinecraftServer getIntegratedServer() {
        return null;
    }

    public final GuiIngame ingameGui = new GuiIngame();
}

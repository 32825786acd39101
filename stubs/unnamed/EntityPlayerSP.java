/*
 * Stand-in for the game engine's local player: a living entity with an inventory that can open
 * screens through the game it belongs to.
 */
package unnamed;

public class EntityPlayerSP extends AbstractClientPlayer {
    public final Minecraft mc;
    public int currentItem;

    public EntityPlayerSP(Minecraft mc, World world) {
        super(world);
        this.mc = mc;
        this.name = "Player";
    }

    public void openScreen(Screen screen) {
        mc.displayScreen(screen);
    }

    public String serverBrand;

    public String getServerBrand() {
        return serverBrand;
    }

    /** The engine sends the player's position to the server after each tick. */
    @Override
    public void tick() {
        super.tick();
        packetX = posX;
        packetY = posY;
        packetZ = posZ;
    }
}

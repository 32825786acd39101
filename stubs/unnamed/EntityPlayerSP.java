/*
 * Stand-in for the game engine's local player: a living entity with an inventory that can open
 * screens through the game it belongs to.
 */
package unnamed;

public class EntityPlayerSP extends EntityPlayer {
    public final Minecraft mc;
    public final Inventory inventory = new Inventory(0, 45);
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

    public ItemStack heldItem = ItemStack.EMPTY;

    public ItemStack getHeldItemMainhand() {
        return heldItem;
    }

    public ItemStack getHeldItemOffhand() {
        return ItemStack.EMPTY;
    }
}

/*
 * Plain stand-in for the engine's player: an inventory, the lagging render rotation the hand sway
 * follows, hidden equipment and the item cooldown.
 */
package unnamed;

public class EntityPlayer extends PlayerEntity {
    public final Inventory inventory = new Inventory(0, 45);
    public float renderYaw, prevRenderYaw, renderPitch, prevRenderPitch;
    public boolean equipmentHidden;

    public EntityPlayer() {
        super(null);
    }

    public EntityPlayer(World world) {
        super(world);
    }

    public boolean isEquipmentHidden() {
        return equipmentHidden;
    }

    /** 1 when the held item is ready to use again; the stand-in has no cooldowns. */
    public float getCooldownProgress(float partialTicks) {
        return 1.0F;
    }
}

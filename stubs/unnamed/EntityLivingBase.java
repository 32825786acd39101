/*
 * Plain stand-in for the engine's living entity as the first-person renderer sees it: held items,
 * the hand in use and its use count, swing, previous rotation, brightness and what it stands in.
 */
package unnamed;

public class EntityLivingBase extends LivingEntity {
    public float prevRotationYaw, prevRotationPitch;
    public ItemStack mainHandItem = ItemStack.EMPTY, offHandItem = ItemStack.EMPTY;
    /** The hand swinging, or null when none was set. */
    public EnumHand preferredHand;
    public float swingProgress;
    /** The hand using an item, or null when none is. */
    public EnumHand activeHand;
    public int itemInUseCount;
    public EnumHandSide primaryHand = EnumHandSide.RIGHT;
    public boolean burning;

    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack getHeldItemMainhand() {
        return mainHandItem;
    }

    public ItemStack getHeldItemOffhand() {
        return offHandItem;
    }

    public float getSwingProgress(float partialTicks) {
        return swingProgress;
    }

    public boolean isHandActive() {
        return activeHand != null;
    }

    public EnumHand getActiveHand() {
        return activeHand;
    }

    public ItemStack getActiveItemStack() {
        return activeHand == null ? ItemStack.EMPTY : activeHand == EnumHand.MAIN_HAND ? mainHandItem : offHandItem;
    }

    public int getItemInUseCount() {
        return itemInUseCount;
    }

    public EnumHandSide getPrimaryHand() {
        return primaryHand;
    }

    public boolean isBurning() {
        return burning;
    }

    public float getBrightness(float partialTicks) {
        return 1.0F;
    }

    private BlockPos eyes() {
        return new BlockPos(posX, posY + getEyeHeight(), posZ);
    }

    public boolean isEntityInsideOpaqueBlock() {
        return world.isSolid(eyes());
    }

    public boolean isInsideOfMaterial(Material material) {
        return material == Material.WATER && world.getBlock(eyes()).equals("water");
    }
}

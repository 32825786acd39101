/*
 * Makes a creature watch the nearest player in range who holds an item it wants, and flags it as
 * tempted while the goal runs. The goal lasts at most lookTime updates, 40 to 79. It ends early if
 * the player dies, leaves range or stops holding such an item.
 */
package unnamed;

public class TemptGoal extends Goal {
    private final CreatureEntity mob;
    private PlayerEntity target;
    private final World world;
    private final float range;
    private int lookTime;

    public TemptGoal(CreatureEntity creature, float range) {
        this.mob = creature;
        this.world = creature.world;
        this.range = range;
        this.setFlags(2);
    }

    @Override
    public boolean shouldExecute() {
        this.target = this.world.getClosestPlayer(this.mob, this.range);
        return this.target == null ? false : this.isTemptingItem(this.target);
    }

    @Override
    public boolean shouldContinueExecuting() {
        // Range is compared squared, so a range of 10 allows a squared distance up to 100.
        return !this.target.isAlive() ? false : (this.mob.distanceSq(this.target) > this.range * this.range ? false : this.lookTime > 0 && this.isTemptingItem(this.target));
    }

    @Override
    public void startExecuting() {
        this.mob.setTempted(true);
        this.lookTime = 40 + this.mob.getRandom().nextInt(40);
    }

    @Override
    public void resetTask() {
        this.mob.setTempted(false);
        this.target = null;
    }

    @Override
    public void updateTask() {
        // Only turns the head, with the yaw speed fixed at 10; the mob is not moved.
        this.mob.getLookController().setLookAt(this.target.posX, this.target.posY + this.target.getEyeHeight(), this.target.posZ, 10.0F, this.mob.getMaxLookPitchChange());
        --this.lookTime;
    }

    private boolean isTemptingItem(PlayerEntity player) {
        for (InventorySlot slot : InventorySlot.values()) {
            ItemStack itemStack = player.getItemBySlot(slot);
            // Every equipment slot is checked. TEMPT_ITEM counts only while the mob has a saddle,
            // but a breeding item counts with or without one.
            if (this.mob.hasSaddle() && itemStack.getItem() == Items.TEMPT_ITEM) {
                return true;
            }
            if (this.mob.isBreedingItem(itemStack)) {
                return true;
            }
        }
        return false;
    }
}

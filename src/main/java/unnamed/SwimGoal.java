/*
 * Keeps a mob in water or lava jumping on about 80% of updates; its navigation must be a
 * DoorPathNavigator, which is set to allow swimming.
 */
package unnamed;

public class SwimGoal extends Goal {
    private final MobEntity mob;

    public SwimGoal(MobEntity mob) {
        this.mob = mob;
        this.setFlags(4);
        ((DoorPathNavigator) mob.getNavigation()).setCanSwim(true);
    }

    @Override
    public boolean shouldExecute() {
        return this.mob.isInWater() || this.mob.isInLava();
    }

    @Override
    public void updateTask() {
        if (this.mob.getRandom().nextFloat() < 0.8F) {
            this.mob.getJumpHelper().jump();
        }
    }
}

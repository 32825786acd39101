/*
 * Stand-in for the game engine's goal that walks a mob toward its target while it is more than
 * two blocks away.
 */
package unnamed;

public class ApproachTargetGoal extends Goal {
    private final MobEntity mob;
    private final double speed;

    public ApproachTargetGoal(MobEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        setFlags(1);
    }

    @Override
    public boolean shouldExecute() {
        return mob.getTarget() != null && mob.distanceToSqr(mob.getTarget()) > 4.0D;
    }

    @Override
    public void updateTask() {
        mob.getNavigation().moveTo(mob.getTarget(), speed);
    }
}

/*
 * Picks an attack target for a TargetingMob from its Brain. canUse asks the brain for a target and
 * stores it in the target field, and start hands that stored target to the mob before running the
 * base start. When the first pick cannot be attacked, a one-in-twenty roll lets the brain offer an
 * alternate target instead.
 */
package unnamed;

public class AlternateTargetGoal extends TargetGoal {

    /**
     * The mob this AI belongs to.
     */
    TargetingMob targetingMob;

    /**
     * The target that we want to track. If this goal is currently executing, it is also the target being attacked.
     */
    LivingEntity target;

    public AlternateTargetGoal(TargetingMob user) {
        super(user, false, true);
        targetingMob = user;
        setFlags(1);
    }

    /**
     * Returns whether the goal should begin execution.
     */
    @Override
    public boolean canUse() {
        Brain brain = targetingMob.getBrain();
        if (brain == null) {
            return false;
        }

        target = brain.findTarget(targetingMob);
        // An ExcludedTarget ends the check at once, with no random retry for an alternate.
        if (target instanceof ExcludedTarget) {
            return false;
        }

        if (canAttack(target, false)) {
            return true;
        }

        if (mob.getRandom().nextInt(20) == 0) {
            target = brain.findAlternateTarget(targetingMob);
            return canAttack(target, false);
        }

        return false;
    }

    @Override
    public void start() {
        targetingMob.setTarget(target);
        super.start();
    }
}

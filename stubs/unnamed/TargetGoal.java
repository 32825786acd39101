/*
 * Stand-in for the game engine's target goal: a goal that picks the mob's attack target. It keeps
 * the target while it lives, is no ally, stays within the follow range and, when sight is checked,
 * is not out of sight longer than unseenMemoryTicks.
 */
package unnamed;

public class TargetGoal extends Goal {
    protected final PathfinderMob mob;
    protected final boolean shouldCheckSight;
    protected final boolean nearbyOnly;
    protected LivingEntity oldTarget;
    protected int unseenMemoryTicks = 60;
    private int unseenTicks;

    public TargetGoal(PathfinderMob mob, boolean checkSight) {
        this(mob, checkSight, false);
    }

    public TargetGoal(PathfinderMob mob, boolean checkSight, boolean nearbyOnly) {
        this.mob = mob;
        this.shouldCheckSight = checkSight;
        this.nearbyOnly = nearbyOnly;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget();
        if (target == null || !target.isAlive() || mob.isAlliedTo(target)) {
            return false;
        }
        double range = getFollowDistance();
        if (mob.distanceToSqr(target) > range * range) {
            return false;
        }
        if (shouldCheckSight) {
            if (mob.canSee(target)) {
                unseenTicks = 0;
            } else if (++unseenTicks > unseenMemoryTicks) {
                return false;
            }
        }
        return !(target instanceof Player && ((Player) target).abilities.invulnerable);
    }

    @Override
    public void start() {
        unseenTicks = 0;
        super.start();
    }

    @Override
    public void stop() {
        mob.setTarget(null);
        oldTarget = null;
        super.stop();
    }

    protected double getFollowDistance() {
        AttributeInstance range = mob.getAttribute(Attributes.FOLLOW_RANGE);
        return range == null ? 16.0D : range.getValue();
    }

    public TargetGoal setUnseenMemoryTicks(int ticks) {
        unseenMemoryTicks = ticks;
        return this;
    }

    /**
     * The static rules and the follow range, then, for a nearby-only goal, a path to the target
     * must exist.
     */
    protected boolean canAttack(LivingEntity target, boolean includeInvulnerable) {
        if (!canAttack(mob, target, includeInvulnerable, shouldCheckSight) || mob.distanceTo(target) > getFollowDistance()) {
            return false;
        }
        return !nearbyOnly || mob.getNavigation().getPath(target.posX, target.posY, target.posZ) != null;
    }

    /**
     * A target must exist, be another living entity, alive, no ally of the attacker, not an
     * invulnerable player unless those are included, and in sight when sight is checked.
     */
    public static boolean canAttack(MobEntity attacker, LivingEntity target, boolean includeInvulnerable, boolean checkSight) {
        if (target == null || target == attacker || !target.isAlive() || attacker.isAlliedTo(target)) {
            return false;
        }
        if (target instanceof Player && ((Player) target).abilities.invulnerable && !includeInvulnerable) {
            return false;
        }
        return !checkSight || attacker.canSee(target);
    }
}

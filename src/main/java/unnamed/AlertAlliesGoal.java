/*
 * Retaliates against whoever last hurt the mob. canUse fires once for each new hurt timestamp, and
 * start targets the attacker and records that timestamp. When shouldAlert is set, alertNearbyMobs
 * passes the same attacker to nearby mobs through the overridable setAttackTarget.
 */
package unnamed;

import java.util.List;

public class AlertAlliesGoal extends TargetGoal {
    private final boolean shouldAlert;

    /**
     * Timestamp of the last hurt-by event that was already handled
     */
    private int lastRevengeTimestamp;
    private final Class<?>[] excludedClasses;

    public AlertAlliesGoal(PathfinderMob creature, boolean providesHelp, Class<?>... excludedReinforcementTypes) {
        super(creature, true);
        shouldAlert = providesHelp;
        excludedClasses = excludedReinforcementTypes;
        setFlags(1);
    }

    /**
     * Returns whether the goal should begin execution.
     */
    @Override
    public boolean canUse() {
        int timestamp = mob.getLastHurtByMobTimestamp();
        LivingEntity attacker = mob.getLastHurtByMob();
        // Comparing against the stored timestamp means one hurt event triggers the goal at most
        // once; a new hit brings a new timestamp and re-arms it.
        return timestamp != lastRevengeTimestamp && attacker != null && canAttack(attacker, false);
    }

    @Override
    public void start() {
        mob.setTarget(mob.getLastHurtByMob());
        oldTarget = mob.getTarget();
        // The timestamp is recorded here, not in canUse, so the event stays pending until the goal
        // actually starts.
        lastRevengeTimestamp = mob.getLastHurtByMobTimestamp();
        unseenMemoryTicks = 300;

        if (shouldAlert) {
            alertNearbyMobs();
        }

        super.start();
    }

    /**
     * Makes nearby mobs of the same class that have no target of their own target the attacker.
     */
    protected void alertNearbyMobs() {
        double range = getFollowDistance();
        // This is a one-block cube at the mob's position, grown by the follow distance sideways
        // and by 10 up and down; with a follow distance of 16 it spans 33 by 21 by 33 blocks.
        AABB area = (new AABB(mob.posX, mob.posY, mob.posZ, mob.posX + 1.0D, mob.posY + 1.0D, mob.posZ + 1.0D)).inflate(range, 10.0D, range);
        List<PathfinderMob> allies = mob.world.getEntitiesOfClass(mob.getClass(), area);

        for (PathfinderMob ally : allies) {
            if (mob == ally) {
                continue;
            }
            else if (ally.getTarget() != null) {
                continue;
            }
            else if (mob instanceof OwnableAnimal && ((OwnableAnimal) mob).getOwner() != ((OwnableAnimal) ally).getOwner()) {
                continue;
            }
            else if (ally.isAlliedTo(mob.getLastHurtByMob())) {
                continue;
            }

            boolean excluded = false;

            // Exclusion compares exact classes, so a subclass of a listed type is still alerted.
            for (Class<?> excludedClass : excludedClasses) {
                if (ally.getClass() == excludedClass) {
                    excluded = true;
                    break;
                }
            }

            if (excluded) {
                continue;
            }

            setAttackTarget(ally, mob.getLastHurtByMob());
        }
    }

    /**
     * Subclasses can override this to alert allies differently; the parameter shadows the mob
     * field.
     */
    protected void setAttackTarget(PathfinderMob mob, LivingEntity target) {
        mob.setTarget(target);
    }
}

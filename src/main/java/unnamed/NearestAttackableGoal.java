/*
 * Targets the nearest living entity of a given class for a plain Mob. canUse gathers candidates of
 * targetClass in a box around the mob, filters them with AttackableTargetFilter, sorts them
 * nearest first and remembers the head of the list, which start then sets as the mob's target.
 * canContinueToUse rechecks the mob's current target, not the stored one, for life, range and
 * villager movement. The filter reads the mob and the follow distance back through this goal.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NearestAttackableGoal extends Goal {

    private static final Logger logger = LogManager.getLogger();

    final Mob mob;

    private final Predicate<LivingEntity> targetSelector;
    private final EntityDistanceComparator sorter;

    private LivingEntity target;

    private final Class<? extends LivingEntity> targetClass;

    public NearestAttackableGoal(Mob entity, Class<? extends LivingEntity> entityClassToTarget) {
        mob = entity;
        targetClass = entityClassToTarget;
        if (entity instanceof PathfinderMob) {
            logger.warn("Use NearestAttackableTargetGoal.class for PathfinerMob mobs!");
        }
        targetSelector = new AttackableTargetFilter(this);
        sorter = new EntityDistanceComparator(entity);
    }

    /**
     * Returns whether the goal should begin execution.
     */
    @Override
    public boolean canUse() {
        double range = getFollowDistance();
        AABB box = mob.getBoundingBox();

        // The box reaches the follow distance sideways but only 4 blocks up and down; the filter
        // then applies the true distance limit.
        List<LivingEntity> list = mob.world.getEntitiesOfClass(targetClass, box.inflate(range, 4.0D, range), targetSelector);
        Collections.sort(list, sorter);

        if (list.isEmpty()) {
            return false;
        }
        else {
            target = list.get(0);
            return true;
        }
    }

    /**
     * Returns whether an in-progress goal should continue executing
     */
    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget();
        if (target == null) {
            return false;
        }
        else if (!target.isAlive()) {
            return false;
        }
        else {
            double range = getFollowDistance();
            // Squared distances avoid a square root; with a follow distance of 16, a target beyond
            // a squared distance of 256 (16 blocks) is dropped.
            if (mob.distanceToSqr(target) > range * range) {
                return false;
            }
            else {
                // Targets that are not villagers pass here; a villager target is kept only while
                // its navigation is still running.
                return !(target instanceof Villager) || !((Villager) target).navigation.isDone();
            }
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start() {
        mob.setTarget(target);
        super.start();
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void stop() {
        mob.setTarget(null);
        super.start();
    }

    protected double getFollowDistance() {
        AttributeInstance followRange = mob.getAttribute(Attributes.FOLLOW_RANGE);
        // Falls back to 16 when the mob has no follow-range attribute.
        return followRange == null ? 16.0D : followRange.getValue();
    }
}

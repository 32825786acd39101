/*
 * Targets the nearest player for a plain Mob. canUse collects players in a box around the mob,
 * keeps those PlayerTargetFilter accepts, sorts them nearest first and stores the closest, and
 * start sets it as the mob's target. canContinueToUse then judges the mob's current target on each
 * call. It drops that target when it is gone, dead, invulnerable, on the mob's own team, out of
 * range, or a villager whose navigation has finished.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NearestPlayerGoal extends Goal {
    private static final Logger logger = LogManager.getLogger();

    final Mob mob;

    private final Predicate<Entity> targetSelector;
    private final EntityDistanceComparator sorter;

    private LivingEntity target;

    public NearestPlayerGoal(Mob entity) {
        mob = entity;
        if (entity instanceof PathfinderMob) {
            logger.warn("Use NearestAttackableTargetGoal.class for PathfinerMob mobs!");
        }
        targetSelector = new PlayerTargetFilter(this);
        sorter = new EntityDistanceComparator(entity);
    }

    /**
     * Returns whether the goal should begin execution.
     */
    @Override
    public boolean canUse() {
        double range = getFollowDistance();
        AABB box = mob.getBoundingBox();

        // The box spans the follow distance sideways and 4 blocks vertically; the crouch and
        // invisibility cuts are applied in the filter.
        List<Player> list = mob.world.getEntitiesOfClass(Player.class, box.inflate(range, 4.0D, range), targetSelector);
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
        else if (target instanceof Player && ((Player) target).abilities.invulnerable) {
            return false;
        }
        else {
            Team team = mob.getTeam();
            Team targetTeam = target.getTeam();
            // A mob with no team never drops its target here, because the null check
            // short-circuits the comparison.
            if (team != null && targetTeam == team) {
                return false;
            }
            else {
                double range = getFollowDistance();
                // Squared distance is compared with the squared range; with the default of 16 the
                // limit is 256.
                if (mob.distanceToSqr(target) > range * range) {
                    return false;
                }
                else {
                    return !(target instanceof Villager) || !((Villager) target).navigation.isDone();
                }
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
        return followRange == null ? 16.0D : followRange.getValue();
    }
}

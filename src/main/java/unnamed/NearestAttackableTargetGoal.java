/*
 * Searches for a target of type T on a random schedule and hands the result to the mob in start.
 * For ordinary classes, candidates come from a box around the mob, are filtered by
 * TargetSelectionFilter and are sorted with EntityDistanceComparator. For Player, the
 * world's getNearestEntity is asked instead and is given HelmetDistanceFunction and the same
 * filter. The shorter constructors default to a chance of 10 and no extra predicate.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {

    protected final Class<T> targetClass;
    private final int randomInterval;

    protected final EntityDistanceComparator sorter;
    protected final Predicate<? super T> targetSelector;

    protected T target;

    public NearestAttackableTargetGoal(PathfinderMob mob, Class<T> targetType, boolean checkSight) {
        this(mob, targetType, checkSight, false);
    }

    public NearestAttackableTargetGoal(PathfinderMob mob, Class<T> targetType, boolean checkSight, boolean onlyNearby) {
        this(mob, targetType, 10, checkSight, onlyNearby, null);
    }

    public NearestAttackableTargetGoal(PathfinderMob creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super T> targetSelector) {
        super(creature, checkSight, onlyNearby);
        targetClass = classTarget;
        randomInterval = chance;

        sorter = new EntityDistanceComparator(creature);
        setFlags(1);

        this.targetSelector = new TargetSelectionFilter(this, targetSelector);
    }

    @Override
    public boolean canUse() {
        // With a chance of 10 the search runs on about one call in ten; zero or less skips the
        // roll, so the search runs on every call.
        if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) {
            return false;
        }
        else if (targetClass != Player.class) {
            // Sorting happens only after the empty check, so no work is spent when nothing
            // matched.
            List<T> list = mob.world.getEntitiesOfClass(targetClass, getTargetSearchArea(getFollowDistance()), targetSelector);
            if (list.isEmpty()) {
                return false;
            }
            else {
                Collections.sort(list, sorter);
                target = list.get(0);
                return true;
            }
        }
        else {
            // The raw double cast lets the T-typed filter be passed where a player predicate is
            // expected.
            target = (T) mob.world.getNearestEntity(mob.posX, mob.posY + mob.getEyeHeight(), mob.posZ, getFollowDistance(), getFollowDistance(), new HelmetDistanceFunction(this), (Predicate<Player>) (Predicate) targetSelector);
            return target != null;
        }
    }

    protected AABB getTargetSearchArea(double followRange) {
        // The vertical reach stays at 4 blocks whatever the follow range; the method is protected
        // so subclasses can reshape the area.
        return mob.getBoundingBox().inflate(followRange, 4.0D, followRange);
    }

    @Override
    public void start() {
        mob.setTarget(target);
        super.start();
    }

}

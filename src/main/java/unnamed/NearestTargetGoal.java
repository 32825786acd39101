/*
 * Sends a mob away from a nearby entity of a given class. shouldExecute picks a candidate in
 * range, asks PathFinding.findPath for a position using the candidate's coordinates, and accepts
 * it only if a path exists and the position is no closer to the candidate than the mob already is.
 * The mob follows that path at farSpeed, switching to nearSpeed while within 7 blocks of the
 * candidate, until navigation finishes.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

public class NearestTargetGoal<T extends Entity> extends Goal {
    private final Predicate<Entity> targetSelector = new TargetPredicate(this);
    protected PathAwareEntity mob;
    private final double farSpeed;
    private final double nearSpeed;
    protected T target;
    private final float range;
    private Path path;
    private final PathNavigator navigator;
    private final Class<T> targetClass;
    private final Predicate<? super T> targetPredicate;

    public NearestTargetGoal(PathAwareEntity mob, Class<T> targetClass, float range, double farSpeed, double nearSpeed) {
        this(mob, targetClass, Predicates.alwaysTrue(), range, farSpeed, nearSpeed);
    }

    public NearestTargetGoal(PathAwareEntity mob, Class<T> targetClass, Predicate<? super T> targetPredicate, float range, double farSpeed, double nearSpeed) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.targetPredicate = targetPredicate;
        this.range = range;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        this.navigator = mob.getNavigation();
        this.setFlags(1);
    }

    @Override
    public boolean shouldExecute() {
        // Searches a box grown by range horizontally and by 3 vertically. It keeps entities
        // passing CAN_TARGET, the TargetPredicate and the caller's predicate, and uses the first
        // match in the list.
        List<T> list = this.mob.world.<T>getEntitiesOfClass(this.targetClass, this.mob.getBoundingBox().grow(this.range, 3.0D, this.range), Predicates.and(EntityPredicates.CAN_TARGET, this.targetSelector, this.targetPredicate));
        if (list.isEmpty()) {
            return false;
        }
        else {
            this.target = list.get(0);
            Vec3d position = PathFinding.findPath(this.mob, 16, 7, new Vec3d(this.target.posX, this.target.posY, this.target.posZ));
            if (position == null) {
                return false;
            }
            else if (this.target.distanceSqTo(position.x, position.y, position.z) < this.target.distanceSq(this.mob)) {
                return false;
            }
            else {
                this.path = this.navigator.getPath(position.x, position.y, position.z);
                return this.path != null;
            }
        }
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !this.navigator.isDone();
    }

    @Override
    public void startExecuting() {
        this.navigator.moveTo(this.path, this.farSpeed);
    }

    @Override
    public void resetTask() {
        this.target = null;
    }

    @Override
    public void updateTask() {
        // 49 is 7 squared, so nearSpeed applies within 7 blocks.
        if (this.mob.distanceSq(this.target) < 49.0D) {
            this.mob.getNavigation().moveTo(this.nearSpeed);
        }
        else {
            this.mob.getNavigation().moveTo(this.farSpeed);
        }
    }
}

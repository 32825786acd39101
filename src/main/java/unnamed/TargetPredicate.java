/*
 * Accepts an entity only if it is alive, visible to the owning goal's mob and not on that mob's
 * team.
 */
package unnamed;

import com.google.common.base.Predicate;

class TargetPredicate implements Predicate<Entity> {
    final NearestTargetGoal goal;

    TargetPredicate(NearestTargetGoal nearestTargetGoal) {
        this.goal = nearestTargetGoal;
    }

    public boolean isSuitable(Entity entity) {
        return entity.isAlive() && goal.mob.getSenses().canSee(entity) && !goal.mob.isTeammate(entity);
    }

    @Override
    public boolean apply(Entity entity) {
        return this.isSuitable(entity);
    }
}

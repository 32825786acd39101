/*
 * Wraps an optional caller predicate for NearestAttackableTargetGoal. A candidate passes only if it
 * is not null, meets that predicate when one was given, is not excluded by
 * EntitySelector.NO_SPECTATORS, and the owning goal's canAttack accepts it.
 */
package unnamed;

import com.google.common.base.Predicate;

class TargetSelectionFilter implements Predicate {

    /**
     * A null value means no extra condition.
     */
    final Predicate filter;
    final NearestAttackableTargetGoal owner;

    TargetSelectionFilter(NearestAttackableTargetGoal parent, Predicate inner) {
        owner = parent;
        filter = inner;
    }

    public boolean isValid(LivingEntity livingEntity) {
        if (livingEntity == null) {
            return false;
        }
        else if (filter != null && !filter.apply(livingEntity)) {
            return false;
        }
        else {
            if (!EntitySelector.NO_SPECTATORS.apply(livingEntity)) {
                return false;
            }

            return owner.canAttack(livingEntity, false);
        }
    }

    @Override
    public boolean apply(Object livingEntity) {
        return isValid((LivingEntity) livingEntity);
    }
}

/*
 * Decides which living entities NearestAttackableGoal may pick. Invisible ones never pass. Others
 * must lie within the owner's follow distance, cut to 0.8 of it when crouching (16 becomes 12.8),
 * and TargetGoal's static canAttack must accept them.
 */
package unnamed;

import com.google.common.base.Predicate;

class AttackableTargetFilter implements Predicate<LivingEntity> {
    final NearestAttackableGoal owner;

    AttackableTargetFilter(NearestAttackableGoal parent) {
        owner = parent;
    }

    public boolean isValidTarget(LivingEntity livingEntity) {
        double range = owner.getFollowDistance();
        if (livingEntity.isCrouching()) {
            range *= 0.8F;
        }

        if (livingEntity.isInvisible()) {
            return false;
        }
        else if (livingEntity.distanceTo(owner.mob) > range) {
            return false;
        }
        else {
            return TargetGoal.canAttack(owner.mob, livingEntity, false, true);
        }
    }

    @Override
    public boolean apply(LivingEntity entity) {
        return isValidTarget(entity);
    }

}

/*
 * Accepts a player as a NearestPlayerGoal candidate only when it is not invulnerable, lies within
 * a detection range derived from the owner's follow distance, and passes TargetGoal's static
 * canAttack.
 */
package unnamed;

import com.google.common.base.Predicate;

class PlayerTargetFilter implements Predicate<Entity> {

    final NearestPlayerGoal owner;

    PlayerTargetFilter(NearestPlayerGoal parent) {
        owner = parent;
    }

    public boolean isValidPlayer(Entity entity) {
        if (!(entity instanceof Player)) {
            return false;
        }
        else if (((Player) entity).abilities.invulnerable) {
            return false;
        }
        else {
            double range = owner.getFollowDistance();
            if (entity.isCrouching()) {
                range *= 0.8F;
            }

            if (entity.isInvisible()) {
                float armorCover = ((Player) entity).getArmorCoverPercentage();
                if (armorCover < 0.1F) {
                    armorCover = 0.1F;
                }

                // Invisible players shrink the range by 0.7 times their armor cover, with the
                // cover floored at 0.1. With a range of 16 and a cover of 0.5 it becomes 5.6, and
                // with no armor it becomes 1.12; crouching first would make that 0.896.
                range *= 0.7F * armorCover;
            }

            if (entity.distanceTo(owner.mob) > range) {
                return false;
            }
            else {
                return TargetGoal.canAttack(owner.mob, (LivingEntity) entity, false, true);
            }
        }
    }

    @Override
    public boolean apply(Entity entity) {
        return isValidPlayer(entity);
    }

}

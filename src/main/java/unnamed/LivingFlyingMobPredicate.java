/*
 * A Guava predicate that accepts non-spectator FlyingMob entities; the instanceof check runs
 * first, so null returns false without calling isSpectator.
 */
package unnamed;

import com.google.common.base.Predicate;

final class LivingFlyingMobPredicate implements Predicate<Entity> {
    public boolean isLivingFlyingMob(Entity entity) {
        return (entity instanceof FlyingMob && !entity.isSpectator());
    }

    @Override
    public boolean apply(Entity entity) {
        return isLivingFlyingMob(entity);
    }
}

/*
 * A Guava predicate that accepts any entity implementing FlyingMob; apply delegates to
 * isFlyingMob, and a null entity yields false.
 */
package unnamed;

import com.google.common.base.Predicate;

final class FlyingMobPredicate implements Predicate<Entity> {
    public boolean isFlyingMob(Entity entity) {
        return entity instanceof FlyingMob;
    }

    @Override
    public boolean apply(Entity entity) {
        return isFlyingMob(entity);
    }
}

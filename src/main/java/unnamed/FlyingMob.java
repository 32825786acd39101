/*
 * Marks flying mobs and shares two predicates for selecting them, one of which also excludes
 * spectators.
 */
package unnamed;

import com.google.common.base.Predicate;

public interface FlyingMob extends Mobile {
    Predicate<Entity> flyingMobPredicate = new FlyingMobPredicate();
    Predicate<Entity> livingFlyingMobPredicate = new LivingFlyingMobPredicate();
}

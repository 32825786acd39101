/*
 * Stand-in for the game engine's entity predicates.
 */
package unnamed;

import com.google.common.base.Predicate;

public class EntitySelector {
    public static final Predicate<Entity> NO_SPECTATORS = entity -> entity != null && !entity.isSpectator();
    public static final Predicate<Entity> CAN_TARGET = entity -> entity != null && entity.isAlive() && !entity.isSpectator()
            && !(entity instanceof Player && ((Player) entity).abilities.invulnerable);
}

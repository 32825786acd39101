/*
 * Stand-in for the game engine's mob brain: it proposes the nearest player in the mob's follow
 * range as target, and the nearest other living entity as the alternate.
 */
package unnamed;

public class Brain {
    public LivingEntity findTarget(TargetingMob mob) {
        return mob.world.getClosestPlayer(mob, mob.getAttribute(Attributes.FOLLOW_RANGE).getValue());
    }

    public LivingEntity findAlternateTarget(TargetingMob mob) {
        LivingEntity nearest = null;
        for (LivingEntity entity : mob.world.getEntitiesOfClass(LivingEntity.class, mob.getBoundingBox().inflate(mob.getAttribute(Attributes.FOLLOW_RANGE).getValue()))) {
            if (entity != mob && !(entity instanceof Player) && (nearest == null || mob.distanceToSqr(entity) < mob.distanceToSqr(nearest))) {
                nearest = entity;
            }
        }
        return nearest;
    }
}

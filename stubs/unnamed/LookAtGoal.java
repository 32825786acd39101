/*
 * Stand-in for the game engine's goal that now and then (by the chance, 0.02 a tick by default)
 * looks at the nearest entity of a class within range for 40 to 79 ticks.
 */
package unnamed;

public class LookAtGoal extends Goal {
    private final MobEntity mob;
    private final Class<? extends Entity> type;
    private final float range, chance;
    private Entity watched;
    private int lookTime;

    public LookAtGoal(MobEntity mob, Class<? extends Entity> type, float range) {
        this(mob, type, range, 0.02F);
    }

    public LookAtGoal(MobEntity mob, Class<? extends Entity> type, float range, float chance) {
        this.mob = mob;
        this.type = type;
        this.range = range;
        this.chance = chance;
        setFlags(2);
    }

    @Override
    public boolean shouldExecute() {
        if (mob.getRandom().nextFloat() >= chance) {
            return false;
        }
        // Unlike the engine's goal, the mob's attack target is not preferred here; only the
        // nearest entity of the class is picked.
        watched = null;
        for (Entity entity : mob.world.getEntitiesOfClass(type, mob.getBoundingBox().inflate(range))) {
            if (entity != mob && mob.distanceTo(entity) <= range && (watched == null || mob.distanceToSqr(entity) < mob.distanceToSqr(watched))) {
                watched = entity;
            }
        }
        return watched != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return watched.isAlive() && mob.distanceTo(watched) <= range && lookTime > 0;
    }

    @Override
    public void startExecuting() {
        lookTime = 40 + mob.getRandom().nextInt(40);
    }

    @Override
    public void updateTask() {
        mob.getLookController().setLookAt(watched, 10.0F, mob.getVerticalFaceSpeed());
        lookTime--;
    }
}

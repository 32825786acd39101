/*
 * Stand-in for the game engine's evoker fangs: after warmup ticks they bite once, dealing 6 damage
 * to living entities within a block that are not allied to the caster, and vanish.
 */
package unnamed;

public class EvokerFangsEntity extends Entity {
    public final LivingEntity caster;
    public int warmup;

    public EvokerFangsEntity(World world, double x, double y, double z, float yaw, int warmup, LivingEntity caster) {
        super(world);
        setPosition(x, y, z);
        rotationYaw = yaw * 57.295776F;
        this.warmup = warmup;
        this.caster = caster;
        flying = true;
    }

    @Override
    public void tick() {
        if (--warmup >= 0) {
            return;
        }
        for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(0.5D))) {
            if (entity != caster && !caster.isAlliedTo(entity)) {
                entity.attackEntityFrom(new DamageSource("magic", caster), 6.0F);
            }
        }
        remove();
    }
}

/*
 * Stand-in for the game engine's vex: a flying monster bound to an owner and an origin, which
 * vanishes when its lifetime runs out.
 */
package unnamed;

public class Vex extends Monster {
    private MobEntity owner;
    private BlockPos boundOrigin;
    private int lifeTime;

    public Vex(World world) {
        super(world);
        flying = true;
        noClip = true;
    }

    public SpawnData onInitialSpawn(Difficulty difficulty, SpawnData data) {
        return data;
    }

    public MobEntity getOwner() {
        return owner;
    }

    public void setOwner(MobEntity owner) {
        this.owner = owner;
    }

    public void setBoundOrigin(BlockPos origin) {
        boundOrigin = origin;
    }

    public void setLifeTime(int ticks) {
        lifeTime = ticks;
    }

    @Override
    public void livingTick() {
        super.livingTick();
        if (lifeTime > 0 && --lifeTime == 0) {
            attackEntityFrom(new DamageSource("starve", null), 1000.0F);
        }
    }
}

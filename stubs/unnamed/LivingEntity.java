/*
 * Stand-in for the game engine's living entity: an entity with health.
 */
package unnamed;

public class LivingEntity extends Entity {
    public float health = 20;

    public LivingEntity() {
    }

    public LivingEntity(World world) {
        super(world);
    }

    public float getHealth() {
        return health;
    }
}

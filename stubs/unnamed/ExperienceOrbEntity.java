/*
 * Stand-in for the game engine's experience orb: a value lying in the world.
 */
package unnamed;

public class ExperienceOrbEntity extends Entity {
    public final int value;

    public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
        super(world);
        setPosition(x, y, z);
        this.value = value;
    }
}

/*
 * Stand-in for the game engine's entity base type: a animal entity under its own name.
 */
package unnamed;

public class EntityBase extends AnimalEntity {
    public EntityBase(World world) {
        super(world);
    }
}

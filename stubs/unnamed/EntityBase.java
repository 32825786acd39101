/*
 * Stand-in for the game engine's base of tameable animals: an animal under another name.
 */
package unnamed;

public class EntityBase extends AnimalEntity {
    public EntityBase(World world) {
        super(world);
    }
}

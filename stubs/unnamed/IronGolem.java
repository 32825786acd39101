/*
 * Stand-in for the game engine's iron golem type: a creature entity under its own name.
 */
package unnamed;

public class IronGolem extends CreatureEntity {
    public IronGolem(World world) {
        super(world);
    }
}

/*
 * Stand-in for the game engine's monster type: a creature entity under its own name.
 */
package unnamed;

public class Monster extends CreatureEntity {
    public Monster(World world) {
        super(world);
    }
}

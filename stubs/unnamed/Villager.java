/*
 * Stand-in for the game engine's villager type: an animal under its own name.
 */
package unnamed;

public class Villager extends AnimalEntity {
    public Villager(World world) {
        super(world);
    }
}

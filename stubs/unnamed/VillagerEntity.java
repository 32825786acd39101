/*
 * Stand-in for the game engine's villager entity type: a villager under its own name.
 */
package unnamed;

public class VillagerEntity extends Villager {
    public VillagerEntity(World world) {
        super(world);
    }
}

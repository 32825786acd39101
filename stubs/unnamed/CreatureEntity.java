/*
 * Stand-in for the game engine's creature: a path-finding mob that can be tempted by items.
 */
package unnamed;

public class CreatureEntity extends PathAwareEntity {
    public boolean saddled, tempted;

    public CreatureEntity(World world) {
        super(world);
    }

    public boolean hasSaddle() {
        return saddled;
    }

    public boolean isBreedingItem(ItemStack stack) {
        return false;
    }

    public void setTempted(boolean tempted) {
        this.tempted = tempted;
    }
}

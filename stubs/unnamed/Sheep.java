/*
 * Stand-in for the game engine's sheep: an animal with a fleece colour, bred with wheat. Eating
 * grass makes a lamb grow faster.
 */
package unnamed;

public class Sheep extends AnimalEntity {
    private DyeColor fleeceColor = DyeColor.WHITE;

    public Sheep(World world) {
        super(world);
        setSize(0.9F, 1.3F);
    }

    public DyeColor getFleeceColor() {
        return fleeceColor;
    }

    public void setFleeceColor(DyeColor color) {
        fleeceColor = color;
    }

    @Override
    public boolean isBreedingItem(ItemStack stack) {
        return stack.getItem() == Items.WHEAT;
    }

    @Override
    public AgeableEntity createChild(AgeableEntity mate) {
        Sheep lamb = new Sheep(world);
        lamb.setFleeceColor(fleeceColor);
        return lamb;
    }

    @Override
    public void onEatGrass() {
        if (isBaby()) {
            setAge(Math.min(0, age + 60));
        }
    }
}

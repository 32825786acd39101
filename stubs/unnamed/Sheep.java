/*
 * Stand-in for the game engine's sheep: an animal with a fleece colour, bred with wheat, that
 * swims, breeds, watches a player holding wheat, eats grass and strolls wherever it is made.
 * Eating grass makes a lamb grow faster.
 */
package unnamed;

public class Sheep extends AnimalEntity {
    private DyeColor fleeceColor = DyeColor.WHITE;

    public Sheep(World world) {
        super(world);
        setSize(0.9F, 1.3F);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(0, new SwimGoal(this));
        goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        goalSelector.addGoal(3, new TemptGoal(this, 10.0F));
        goalSelector.addGoal(5, new EatGrassGoal(this));
        goalSelector.addGoal(6, new RandomStrollGoal(this, 1.0D));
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

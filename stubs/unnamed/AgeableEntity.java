/*
 * Stand-in for the game engine's ageable creature: a negative age is a baby that grows up at 0.
 */
package unnamed;

public class AgeableEntity extends CreatureEntity {
    public int age;

    public AgeableEntity(World world) {
        super(world);
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public boolean isBaby() {
        return age < 0;
    }

    public AgeableEntity createChild(AgeableEntity mate) {
        return null;
    }

    @Override
    public void livingTick() {
        super.livingTick();
        if (age < 0) {
            age++;
        } else if (age > 0) {
            age--;
        }
    }
}

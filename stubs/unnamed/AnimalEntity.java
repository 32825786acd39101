/*
 * Stand-in for the game engine's animal: an ageable creature that falls in love when fed (for 600
 * ticks) and can mate with an animal of its own class that is in love too.
 */
package unnamed;

public class AnimalEntity extends AgeableEntity {
    private int inLove;
    private PlayerEntity loveCause;

    public AnimalEntity(World world) {
        super(world);
    }

    public void setInLove(PlayerEntity cause) {
        inLove = 600;
        loveCause = cause;
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    public void resetLove() {
        inLove = 0;
    }

    public PlayerEntity getLoveCause() {
        return loveCause;
    }

    public boolean canMate(AnimalEntity other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }

    @Override
    public void livingTick() {
        super.livingTick();
        if (inLove > 0) {
            inLove--;
        }
    }
}

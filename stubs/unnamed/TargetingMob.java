/*
 * Stand-in for the game engine's mob that takes its targets from a brain.
 */
package unnamed;

public class TargetingMob extends PathfinderMob {
    private final Brain brain = new Brain();

    public TargetingMob(World world) {
        super(world);
    }

    public Brain getBrain() {
        return brain;
    }
}

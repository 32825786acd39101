/*
 * Stand-in for the game engine's wander goal: the client's random stroll at speed 1.
 */
package unnamed;

public class WanderGoal extends RandomStrollGoal {
    public WanderGoal(PathAwareEntity mob) {
        super(mob, 1.0D);
    }
}

/*
 * Stand-in for the game engine's random walk goal: the client's random stroll under its other name.
 */
package unnamed;

public class RandomWalkingGoal extends RandomStrollGoal {
    public RandomWalkingGoal(PathAwareEntity mob, double speed) {
        super(mob, speed);
    }
}

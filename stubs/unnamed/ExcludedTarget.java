/*
 * Stand-in for the game engine's excluded target type: a monster under its own name.
 */
package unnamed;

public class ExcludedTarget extends Monster {
    public ExcludedTarget(World world) {
        super(world);
    }
}

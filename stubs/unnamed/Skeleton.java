/*
 * Stand-in for the game engine's skeleton type: a monster under its own name.
 */
package unnamed;

public class Skeleton extends Monster {
    public Skeleton(World world) {
        super(world);
    }
}

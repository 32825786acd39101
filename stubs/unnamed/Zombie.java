/*
 * Stand-in for the game engine's zombie type: a monster under its own name.
 */
package unnamed;

public class Zombie extends Monster {
    public Zombie(World world) {
        super(world);
    }
}

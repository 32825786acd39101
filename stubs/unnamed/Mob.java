/*
 * Stand-in for the game engine's mob under its other name.
 */
package unnamed;

public class Mob extends MobEntity {
    public Mob(World world) {
        super(world);
    }
}

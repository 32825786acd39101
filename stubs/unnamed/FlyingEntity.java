/*
 * Stand-in for the game engine's flying mob: a mob that gravity does not pull down.
 */
package unnamed;

public class FlyingEntity extends Mob {
    public FlyingEntity(World world) {
        super(world);
        flying = true;
    }
}

/*
 * Stand-in for the game engine's human entity, the base of every player.
 */
package unnamed;

public class HumanEntity extends EntityLivingBase {
    public HumanEntity(World world) {
        super(world);
    }
}

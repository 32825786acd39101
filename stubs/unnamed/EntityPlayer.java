/*
 * Plain stand-in for the game engine's player entity.
 */
package unnamed;

public class EntityPlayer extends LivingEntity {
    public EntityPlayer() {
    }

    public EntityPlayer(World world) {
        super(world);
    }
}

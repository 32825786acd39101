/*
 * Plain stand-in for the engine's client-side player: it has a skin texture.
 */
package unnamed;

public class AbstractClientPlayer extends EntityPlayer {
    public AbstractClientPlayer(World world) {
        super(world);
    }

    public ResourceLocation getLocationSkin() {
        return new ResourceLocation("textures/entity/steve.png");
    }
}

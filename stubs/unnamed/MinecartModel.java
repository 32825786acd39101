/*
 * Plain stand-in for the engine's minecart model.
 */
package unnamed;

public class MinecartModel extends EntityModel {
    public ModelPart[] parts = parts("side", 7);
}

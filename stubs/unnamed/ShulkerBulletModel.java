/*
 * Plain stand-in for the engine's shulker bullet model.
 */
package unnamed;

public class ShulkerBulletModel extends EntityModel {
    public ModelPart bullet = new ModelPart("bullet");
}

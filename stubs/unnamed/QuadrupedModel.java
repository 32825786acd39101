/*
 * Plain stand-in for the engine's four-legged model: the head follows the entity's yaw and pitch, in radians.
 */
package unnamed;

public class QuadrupedModel extends EntityModel {
    public ModelPart head = new ModelPart("head"), body = new ModelPart("body");
    public ModelPart leg1 = new ModelPart("leg1"), leg2 = new ModelPart("leg2"), leg3 = new ModelPart("leg3"), leg4 = new ModelPart("leg4");

    @Override
    public void setRotationAngles(Entity entity) {
        head.rotateAngleX = entity.rotationPitch * 0.017453292F;
        head.rotateAngleY = entity.rotationYaw * 0.017453292F;
    }
}

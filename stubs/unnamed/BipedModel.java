/*
 * Plain stand-in for the engine's two-legged model: the head follows the entity's yaw and pitch, in radians.
 */
package unnamed;

public class BipedModel extends EntityModel {
    public ModelPart head = new ModelPart("head"), body = new ModelPart("body"), arms = new ModelPart("arms"), nose = new ModelPart("nose");
    public ModelPart leftArm = new ModelPart("left_arm"), rightArm = new ModelPart("right_arm");
    public ModelPart leftLeg = new ModelPart("left_leg"), rightLeg = new ModelPart("right_leg");

    @Override
    public void setRotationAngles(Entity entity) {
        head.rotateAngleX = entity.rotationPitch * 0.017453292F;
        head.rotateAngleY = entity.rotationYaw * 0.017453292F;
    }
}

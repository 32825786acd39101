/*
 * Plain stand-in for the engine's vex model, whose wings are private.
 */
package unnamed;

public class VexModel extends BipedModel {
    private ModelPart leftWing = new ModelPart("left_wing"), rightWing = new ModelPart("right_wing");
}

/*
 * Plain stand-in for the engine's wither model, whose parts are private.
 */
package unnamed;

public class WitherModel extends EntityModel {
    private ModelPart[] bodyParts = parts("body", 3);
    private ModelPart[] heads = parts("head", 3);

    public WitherModel(float scale) {
    }
}

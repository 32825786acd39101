/*
 * Plain stand-in for the engine's wither skull model.
 */
package unnamed;

public class WitherSkullModel extends EntityModel {
    public ModelPart head = new ModelPart("head");
}

/*
 * Plain stand-in for the engine's shulker model.
 */
package unnamed;

public class ShulkerModel extends EntityModel {
    public ModelPart head = new ModelPart("head"), base = new ModelPart("base"), lid = new ModelPart("lid");
}

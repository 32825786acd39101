/*
 * Plain stand-in for the engine's horse model.
 */
package unnamed;

public class HorseModel extends EntityModel {
    public ModelPart head = new ModelPart("head"), body = new ModelPart("body"), tail = new ModelPart("tail");
    public ModelPart leg1 = new ModelPart("leg1"), leg2 = new ModelPart("leg2"), leg3 = new ModelPart("leg3"), leg4 = new ModelPart("leg4");
}

/*
 * Plain stand-in for the engine's lead knot model.
 */
package unnamed;

public class LeadKnotModel extends EntityModel {
    public ModelPart knot = new ModelPart("knot");
}

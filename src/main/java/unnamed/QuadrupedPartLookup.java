/*
 * Shared base for four-legged factories. It maps head, body and leg1 through leg4 to the fields of
 * a QuadrupedModel and leaves model and renderer creation to subclasses.
 */
package unnamed;

public abstract class QuadrupedPartLookup extends RendererFactory
{
    public QuadrupedPartLookup(Class entityClass, String name, float shadowSize)
    {
        super(entityClass, name, shadowSize);
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof QuadrupedModel))
        {
            return null;
        }
        else
        {
            QuadrupedModel quadrupedModel = (QuadrupedModel)model;
            // The match is exact and case-sensitive, and any other name gives null.
            return partName.equals("head") ? quadrupedModel.head : (partName.equals("body") ? quadrupedModel.body : (partName.equals("leg1") ? quadrupedModel.leg1 : (partName.equals("leg2") ? quadrupedModel.leg2 : (partName.equals("leg3") ? quadrupedModel.leg3 : (partName.equals("leg4") ? quadrupedModel.leg4 : null)))));
        }
    }
}

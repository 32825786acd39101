/*
 * Shared base for factories with biped models. It maps head, body, arms, nose and the left and
 * right legs and arms to the fields of a BipedModel, and leaves model and renderer creation to
 * subclasses.
 */
package unnamed;

public abstract class BipedPartLookup extends RendererFactory
{
    public BipedPartLookup(Class entityClass, String name, float shadowSize)
    {
        super(entityClass, name, shadowSize);
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof BipedModel))
        {
            return null;
        }
        else
        {
            BipedModel bipedModel = (BipedModel)model;
            // The names are matched exactly, and an unknown name gives null, as a non-biped model
            // does above.
            return partName.equals("head") ? bipedModel.head : (partName.equals("body") ? bipedModel.body : (partName.equals("arms") ? bipedModel.arms : (partName.equals("left_leg") ? bipedModel.leftLeg : (partName.equals("right_leg") ? bipedModel.rightLeg : (partName.equals("nose") ? bipedModel.nose : (partName.equals("left_arm") ? bipedModel.leftArm : (partName.equals("right_arm") ? bipedModel.rightArm : null)))))));
        }
    }
}

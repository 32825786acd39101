/*
 * Makes horse models and finds their parts by name for the horse kinds (such as the mule) whose
 * subclasses only build the renderer.
 */
package unnamed;

public abstract class AbstractHorseFactory extends RendererFactory
{
    public AbstractHorseFactory(Class entityClass, String name, float shadowSize)
    {
        super(entityClass, name, shadowSize);
    }

    @Override
    public Model createModel()
    {
        return new HorseModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        return horsePart(model, partName);
    }

    /** The named part of a horse model: head, body, tail or leg1 to leg4; null otherwise. */
    static ModelPart horsePart(Model model, String partName)
    {
        if (!(model instanceof HorseModel))
        {
            return null;
        }
        HorseModel horse = (HorseModel)model;
        switch (partName)
        {
            case "head": return horse.head;
            case "body": return horse.body;
            case "tail": return horse.tail;
            case "leg1": return horse.leg1;
            case "leg2": return horse.leg2;
            case "leg3": return horse.leg3;
            case "leg4": return horse.leg4;
            default: return null;
        }
    }
}

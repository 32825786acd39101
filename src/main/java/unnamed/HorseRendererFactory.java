/*
 * Makes horse models and finds their head, body, tail and legs by name for the horse kinds that
 * speak of entity models.
 */
package unnamed;

public abstract class HorseRendererFactory extends PartRendererFactory {
    public HorseRendererFactory(Class entityClass, String name, float shadowSize) {
        super(entityClass, name, shadowSize);
    }

    @Override
    public EntityModel createEntityModel() {
        return new HorseModel();
    }

    @Override
    public ModelPart getPart(EntityModel model, String name) {
        return AbstractHorseFactory.horsePart(model, name);
    }
}

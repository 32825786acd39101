/*
 * A renderer factory whose subclasses speak of entity models: createEntityModel, getPart and
 * createRenderer on an EntityModel. The general factory calls are passed on to those.
 */
package unnamed;

public abstract class PartRendererFactory extends RendererFactory {
    public PartRendererFactory(Class entityClass, String name, float shadowSize) {
        super(entityClass, name, shadowSize);
    }

    public abstract EntityModel createEntityModel();

    public abstract ModelPart getPart(EntityModel model, String name);

    public abstract EntityRenderer createRenderer(EntityModel model, float shadowSize);

    @Override
    public Model createModel() {
        return createEntityModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName) {
        return model instanceof EntityModel ? getPart((EntityModel) model, partName) : null;
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize) {
        return createRenderer((EntityModel) model, shadowSize);
    }
}

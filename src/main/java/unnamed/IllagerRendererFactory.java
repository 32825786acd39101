/*
 * Part lookup for illagers: the two-legged parts plus the folded arms and the nose.
 */
package unnamed;

public abstract class IllagerRendererFactory extends LivingRendererFactory {
    public IllagerRendererFactory(Class entityClass, String name, float shadowSize) {
        super(entityClass, name, shadowSize);
    }

    @Override
    public ModelPart getPart(EntityModel model, String name) {
        if (model instanceof BipedModel && name.equals("arms")) {
            return ((BipedModel) model).arms;
        }
        if (model instanceof BipedModel && name.equals("nose")) {
            return ((BipedModel) model).nose;
        }
        return super.getPart(model, name);
    }
}

/*
 * Part lookup for illagers: the two-legged parts plus the folded arms and the nose.
 */
package unnamed;

public abstract class IllagerRendererFactory extends LivingRendererFactory {
    public IllagerRendererFactory(Class entityClass, String name, float shadowSize) {
        super(entityClass, name, shadowSize);
    }

    @Override
    public ModelPart getPart(EntityModel entity, String name) {
        if (entity instanceof BipedModel && name.equals("arms")) {
            return ((BipedModel) entity).arms;
        }
        if (entity instanceof BipedModel && name.equals("nose")) {
            return ((BipedModel) entity).nose;
        }
        return super.getPart(entity, name);
    }
}

/*
 * Part lookup for two-legged entity models: head, body, both arms and both legs.
 */
package unnamed;

public abstract class LivingRendererFactory extends PartRendererFactory {
    public LivingRendererFactory(Class entityClass, String name, float shadowSize) {
        super(entityClass, name, shadowSize);
    }

    @Override
    public ModelPart getPart(EntityModel model, String name) {
        // Any model that is not a BipedModel has no parts here and gives null.
        if (!(model instanceof BipedModel)) {
            return null;
        }
        BipedModel biped = (BipedModel) model;
        // Names are matched exactly and are case-sensitive. An unknown name gives null, and a null
        // name throws NullPointerException, because a switch on a String does that. Subclasses
        // such as IllagerRendererFactory check their own names before falling back to this method.
        switch (name) {
            case "head": return biped.head;
            case "body": return biped.body;
            case "left_arm": return biped.leftArm;
            case "right_arm": return biped.rightArm;
            case "left_leg": return biped.leftLeg;
            case "right_leg": return biped.rightLeg;
            default: return null;
        }
    }
}

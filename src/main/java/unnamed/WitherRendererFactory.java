/*
 * Maps names on a wither model to its numbered body and head parts, both stored in arrays read
 * reflectively, and builds a WitherRenderer with the given model and shadow size.
 */
package unnamed;

public class WitherRendererFactory extends PartRendererFactory {
    public WitherRendererFactory() {
        super(Wither.class, "wither", 0.5f);
    }

    @Override
    public EntityModel createEntityModel() {
        return new WitherModel(0.0f);
    }

    @Override
    public ModelPart getPart(EntityModel model, String name) {
        if (!(model instanceof WitherModel)) {
            return null;
        }

        final WitherModel wither = (WitherModel) model;

        // Body and head names are numbered from 1
        final String bodyStr = "body";

        // The suffix after "body" is parsed and decremented, so "body1" selects element 0. A
        // suffix that parses below 1, such as "body0", or one beyond the array length returns
        // null.
        if (name.startsWith(bodyStr)) {
            final ModelPart[] array = (ModelPart[]) FieldAccessor.get(wither, FieldAccessor.WITHER_BODY_PARTS);

            if (array == null) {
                return null;
            }

            String indexStr = name.substring(bodyStr.length());

            int index = Utils.parseInt(indexStr, -1);
            index--;

            if (index < 0 || index >= array.length) {
                return null;
            }

            return array[index];
        }

        final String headStr = "head";

        // Uses the same one-based scheme as the body parts: with a three-element array, "head3"
        // returns element 2 and "head4" returns null.
        if (name.startsWith(headStr)) {
            final ModelPart[] array = (ModelPart[]) FieldAccessor.get(wither, FieldAccessor.WITHER_HEAD_PARTS);

            if (array == null) {
                return null;
            }

            String indexStr = name.substring(headStr.length());

            int index = Utils.parseInt(indexStr, -1);
            index--;

            if (index < 0 || index >= array.length) {
                return null;
            }

            return array[index];
        }

        // Names that match neither prefix have no part.
        return null;
    }

    @Override
    public EntityRenderer createRenderer(EntityModel model, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        WitherRenderer renderer = new WitherRenderer(manager);
        renderer.mainModel = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}

/*
 * Plain stand-in for the engine's item renderer: it draws nothing and records each item model it
 * is asked to draw, with its transform type, in the GL stand-in's call list.
 */
package unnamed;

public class RenderItem {
    public boolean shouldRenderItemIn3D(ItemStack stack) {
        return true;
    }

    public void renderItemModel(ItemStack stack, EntityLivingBase entity, TransformType transform, boolean leftHanded) {
        GlStateManager.calls.add(new GlStateManager.Call("item " + stack.getItem().name + " " + transform, leftHanded ? 1 : 0));
    }
}

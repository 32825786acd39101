/*
 * Plain stand-in for the engine's lighting helper: it records the lighting switches in the GL
 * stand-in's call list.
 */
package unnamed;

public class RenderHelper {
    public static void enableStandardItemLighting() {
        GlStateManager.calls.add(new GlStateManager.Call("enableItemLighting"));
    }

    public static void disableStandardItemLighting() {
        GlStateManager.calls.add(new GlStateManager.Call("disableItemLighting"));
    }
}

/*
 * Plain stand-in for the engine's player renderer: it records each bare arm drawn.
 */
package unnamed;

public class RenderPlayer implements Renderer {
    public void renderRightArm(AbstractClientPlayer player) {
        GlStateManager.calls.add(new GlStateManager.Call("arm right"));
    }

    public void renderLeftArm(AbstractClientPlayer player) {
        GlStateManager.calls.add(new GlStateManager.Call("arm left"));
    }
}

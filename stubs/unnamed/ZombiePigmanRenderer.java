/*
 * Plain stand-in for the engine's zombie pigman renderer.
 */
package unnamed;

public class ZombiePigmanRenderer extends Render {
    public ZombiePigmanRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}

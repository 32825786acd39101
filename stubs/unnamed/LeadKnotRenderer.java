/*
 * Plain stand-in for the engine's lead knot renderer, whose model field is private.
 */
package unnamed;

public class LeadKnotRenderer extends Render {
    private Model leashKnotModel;

    public LeadKnotRenderer(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public Model getMainModel() {
        return leashKnotModel;
    }
}

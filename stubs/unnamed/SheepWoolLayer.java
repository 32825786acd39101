/*
 * Plain stand-in for the engine's sheep wool layer.
 */
package unnamed;

public class SheepWoolLayer {
    public final SheepRenderer renderer;
    public SheepWoolModel model;

    public SheepWoolLayer(SheepRenderer renderer) {
        this.renderer = renderer;
    }
}

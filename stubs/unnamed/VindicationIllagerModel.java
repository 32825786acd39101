/*
 * Plain stand-in for the engine's vindicator model.
 */
package unnamed;

public class VindicationIllagerModel extends BipedModel {
    public VindicationIllagerModel(float scale) {
    }
}

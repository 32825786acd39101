/*
 * Plain stand-in for the engine's magma cube model, whose parts are private.
 */
package unnamed;

public class MagmaCubeModel extends EntityModel {
    private ModelPart core = new ModelPart("core");
    private ModelPart[] segments = parts("segment", 8);
}

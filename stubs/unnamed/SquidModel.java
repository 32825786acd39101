/*
 * Plain stand-in for the engine's squid model, whose parts are private.
 */
package unnamed;

public class SquidModel extends EntityModel {
    private ModelPart body = new ModelPart("body");
    private ModelPart[] tentacles = parts("tentacle", 8);
}

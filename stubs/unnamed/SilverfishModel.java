/*
 * Plain stand-in for the engine's silverfish model, whose segments are private.
 */
package unnamed;

public class SilverfishModel extends EntityModel {
    private ModelPart[] bodySegments = parts("body", 7);
    private ModelPart[] wingSegments = parts("wing", 3);
}

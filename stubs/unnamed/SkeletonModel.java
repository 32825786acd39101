/*
 * Plain stand-in for the engine's skeleton model.
 */
package unnamed;

public class SkeletonModel extends BipedModel {
}

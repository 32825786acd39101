/*
 * Plain stand-in for the engine's pig model.
 */
package unnamed;

public class PigModel extends QuadrupedModel {
}

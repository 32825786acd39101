/*
 * Plain stand-in for the engine's polar bear model.
 */
package unnamed;

public class PolarBearModel extends QuadrupedModel {
}

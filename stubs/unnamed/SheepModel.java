/*
 * Plain stand-in for the engine's sheep model.
 */
package unnamed;

public class SheepModel extends QuadrupedModel {
}

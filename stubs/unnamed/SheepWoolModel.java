/*
 * Plain stand-in for the engine's sheep wool model.
 */
package unnamed;

public class SheepWoolModel extends QuadrupedModel {
}

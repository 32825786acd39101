/*
 * Plain stand-in for the engine's zombie model.
 */
package unnamed;

public class ZombieModel extends BipedModel {
}

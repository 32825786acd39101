/*
 * Plain stand-in for the engine's zombie pigman model.
 */
package unnamed;

public class ZombiePigmanModel extends BipedModel {
}

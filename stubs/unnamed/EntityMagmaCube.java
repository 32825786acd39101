/*
 * Plain stand-in for the engine's magma cube type, named by its renderer factory.
 */
package unnamed;

public class EntityMagmaCube extends Entity {
}

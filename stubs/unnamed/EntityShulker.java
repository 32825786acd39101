/*
 * Plain stand-in for the engine's shulker type, named by its renderer factory.
 */
package unnamed;

public class EntityShulker extends Entity {
}

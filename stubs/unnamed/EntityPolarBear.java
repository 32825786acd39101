/*
 * Plain stand-in for the engine's polar bear type, named by its renderer factory.
 */
package unnamed;

public class EntityPolarBear extends Entity {
}

/*
 * Plain stand-in for the engine's pig type, named by its renderer factory.
 */
package unnamed;

public class EntityPig extends Entity {
}

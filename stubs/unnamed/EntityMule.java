/*
 * Plain stand-in for the engine's mule type, named by its renderer factory.
 */
package unnamed;

public class EntityMule extends Entity {
}

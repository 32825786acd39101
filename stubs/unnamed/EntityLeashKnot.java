/*
 * Plain stand-in for the engine's lead knot entity type, named by its renderer factory.
 */
package unnamed;

public class EntityLeashKnot extends Entity {
}

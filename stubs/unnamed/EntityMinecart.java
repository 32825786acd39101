/*
 * Plain stand-in for the engine's minecart type, named by its renderer factory.
 */
package unnamed;

public class EntityMinecart extends Entity {
}

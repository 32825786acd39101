/*
 * Plain stand-in for the engine's TNT minecart type, named by its renderer factory.
 */
package unnamed;

public class EntityMinecartTNT extends EntityMinecart {
}

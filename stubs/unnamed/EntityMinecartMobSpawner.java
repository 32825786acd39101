/*
 * Plain stand-in for the engine's spawner minecart type, named by its renderer factory.
 */
package unnamed;

public class EntityMinecartMobSpawner extends EntityMinecart {
}

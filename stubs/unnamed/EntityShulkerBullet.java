/*
 * Plain stand-in for the engine's shulker bullet type, named by its renderer factory.
 */
package unnamed;

public class EntityShulkerBullet extends Entity {
}

/*
 * Plain stand-in for the engine's wither skull type, named by its renderer factory.
 */
package unnamed;

public class WitherSkull extends Entity {
}

/*
 * Plain stand-in for the engine's zombie horse type, named by its renderer factory.
 */
package unnamed;

public class ZombieHorse extends Entity {
}

/*
 * Plain stand-in for the engine's zombie pigman type, named by its renderer factory.
 */
package unnamed;

public class EntityPigZombie extends Entity {
}

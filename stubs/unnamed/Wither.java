/*
 * Plain stand-in for the engine's wither type, named by its renderer factory.
 */
package unnamed;

public class Wither extends Entity {
}

/*
 * Plain stand-in for the engine's squid type, named by its renderer factory.
 */
package unnamed;

public class Squid extends Entity {
}

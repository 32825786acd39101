/*
 * Plain stand-in for the engine's vindicator type, named by its renderer factory.
 */
package unnamed;

public class VindicationIllager extends Entity {
}

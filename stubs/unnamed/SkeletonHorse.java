/*
 * Plain stand-in for the engine's skeleton horse type, named by its renderer factory.
 */
package unnamed;

public class SkeletonHorse extends Entity {
}

/*
 * Stand-in for the game engine's entity predicates under their other name.
 */
package unnamed;

public class EntityPredicates extends EntitySelector {
}

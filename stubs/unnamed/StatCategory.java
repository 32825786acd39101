/*
 * Plain stand-in for the game engine's statistic category.
 */
package unnamed;

public class StatCategory {
}

/*
 * Plain stand-in for the game engine's way of formatting a statistic's value.
 */
package unnamed;

public interface StatType {
}

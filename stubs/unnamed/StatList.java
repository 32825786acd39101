/*
 * Stand-in for the game engine's statistics the mob code counts.
 */
package unnamed;

public class StatList {
    public static final String ANIMALS_BRED = "animals_bred";
    public static final java.util.List<StatBase> allStats = new java.util.ArrayList<>();
}

/*
 * Plain stand-in for the game engine's achievement list: the registered achievements and the grid
 * bounds they span.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AchievementList {
    public static int minColumn, minRow, maxColumn, maxRow;
    public static final List<Achievement> achievements = new ArrayList<>();
}

/*
 * Plain stand-in for the game engine's scoreboard.
 */
package unnamed;

public class Scoreboard {
    public PlayerInfoRecord getPlayerInfo(String name) {
        return null;
    }
}

/*
 * Plain stand-in for the game engine's scoreboard entry of one player.
 */
package unnamed;

public class PlayerInfoRecord {
}

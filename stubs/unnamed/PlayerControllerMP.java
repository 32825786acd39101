/*
 * Plain stand-in for the game engine's multiplayer player controller.
 */
package unnamed;

public class PlayerControllerMP {
    public GameType getCurrentGameType() {
        return GameType.SURVIVAL;
    }
}

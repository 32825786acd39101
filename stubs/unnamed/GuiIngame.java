/*
 * Plain stand-in for the game engine's in-game HUD: only its update counter.
 */
package unnamed;

public class GuiIngame {
    public int updateCounter;

    public int getUpdateCounter() {
        return updateCounter;
    }
}

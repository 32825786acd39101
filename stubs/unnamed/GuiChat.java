/*
 * Plain stand-in for the game engine's open chat screen.
 */
package unnamed;

public class GuiChat extends Screen {
}

/*
 * Plain stand-in for the game engine's GUI base: drawRect draws nothing.
 */
package unnamed;

public class Gui {
    public static void drawRect(int left, int top, int right, int bottom, int color) {
    }
}

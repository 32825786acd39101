/*
 * Stand-in for the game engine's font renderer: a fixed-width font, six pixels a character.
 */
package unnamed;

public class FontRenderer {
    public final int FONT_HEIGHT = 9;

    public int getStringWidth(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}

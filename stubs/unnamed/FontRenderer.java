/*
 * Stand-in for the game engine's font renderer: a fixed-width font, six pixels a character.
 */
package unnamed;

public class FontRenderer {
    public final int FONT_HEIGHT = 9;

    public int getStringWidth(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    /** Each drawString call as "text X Y TEXT", in call order; the client prints and clears it. */
    public final java.util.List<String> drawn = new java.util.ArrayList<>();

    public int drawString(String text, float x, float y, int color) {
        drawn.add("text " + (int) x + " " + (int) y + " " + text);
        return (int) x + getStringWidth(text);
    }

    /** The longest start of text no wider than width (the stand-in trims from the start only). */
    public String trimStringToWidth(String text, int width, boolean reverse) {
        return text.substring(0, Math.max(0, Math.min(text.length(), width / 6)));
    }
}

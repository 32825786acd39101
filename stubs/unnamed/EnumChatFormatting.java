/*
 * Plain stand-in for the game engine's chat colours.
 */
package unnamed;

public enum EnumChatFormatting {
    GREEN, DARK_PURPLE;

    /** A code is the section sign and one character; the stand-in's toString gives that code. */
    @Override
    public String toString() {
        return "\u00a7" + (this == GREEN ? 'a' : '5');
    }

    public static String getTextWithoutFormattingCodes(String text) {
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }
}

/*
 * Plain stand-in for the game engine's chat style: only a colour.
 */
package unnamed;

public class ChatStyle {
    private EnumChatFormatting color;

    public ChatStyle setColor(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public EnumChatFormatting getColor() {
        return color;
    }

    public ChatStyle createCopy() {
        return new ChatStyle().setColor(color);
    }

    /** The colour's code, or nothing without a colour. */
    public String getFormattingCode() {
        return color == null ? "" : color.toString();
    }
}

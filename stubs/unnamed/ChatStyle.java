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
}

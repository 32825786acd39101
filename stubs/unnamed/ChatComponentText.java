/*
 * Plain stand-in for the game engine's literal chat text.
 */
package unnamed;

public class ChatComponentText implements IChatComponent {
    private final String text;
    private final ChatStyle style = new ChatStyle();

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public ChatStyle getChatStyle() {
        return style;
    }

    @Override
    public String getUnformattedText() {
        return text;
    }
}

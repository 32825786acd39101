/*
 * Plain stand-in for the game engine's literal chat text.
 */
package unnamed;

public class ChatComponentText implements ChatComponent {
    private final String text;
    private ChatStyle style = new ChatStyle();
    private final java.util.List<ChatComponent> siblings = new java.util.ArrayList<>();

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public ChatStyle getChatStyle() {
        return style;
    }

    @Override
    public String getUnformattedText() {
        // Gives only this component's own text, unlike Minecraft, where the unformatted text joins
        // the text of every sibling too.
        return text;
    }

    // Members for the chat log and its wrapper.
    public String getText() {
        return text;
    }

    public void setChatStyle(ChatStyle style) {
        this.style = style;
    }

    @Override
    public String getUnformattedTextForChat() {
        return text;
    }

    @Override
    public String getFormattedText() {
        StringBuilder out = new StringBuilder();
        for (ChatComponent c : this) {
            // Unlike Minecraft, no reset code follows each part.
            out.append(c.getChatStyle().getFormattingCode()).append(c.getUnformattedTextForChat());
        }
        return out.toString();
    }

    @Override
    public ChatComponent appendSibling(ChatComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public java.util.Iterator<ChatComponent> iterator() {
        java.util.List<ChatComponent> all = new java.util.ArrayList<>();
        all.add(this);
        for (ChatComponent sibling : siblings) {
            sibling.forEach(all::add);
        }
        return all.iterator();
    }
}

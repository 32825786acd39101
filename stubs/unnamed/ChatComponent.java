/*
 * Plain stand-in for the game engine's chat text with siblings: iterating yields the component
 * itself, then its siblings.
 */
package unnamed;

public interface ChatComponent extends IChatComponent, Iterable<ChatComponent> {
    String getUnformattedTextForChat();

    String getFormattedText();

    ChatComponent appendSibling(ChatComponent sibling);
}

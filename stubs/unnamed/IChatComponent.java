/*
 * Plain stand-in for the game engine's chat text: plain text and a style.
 */
package unnamed;

public interface IChatComponent {
    ChatStyle getChatStyle();

    String getUnformattedText();
}

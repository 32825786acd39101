/*
 * Plain stand-in for the game engine's chat line: a component, the counter it was made at and an id.
 */
package unnamed;

public class ChatLine {
    private final int creationCounter;
    private final ChatComponent component;
    private final int id;

    public ChatLine(int creationCounter, ChatComponent component, int id) {
        this.creationCounter = creationCounter;
        this.component = component;
        this.id = id;
    }

    public int getCreationCounter() {
        return creationCounter;
    }

    public ChatComponent getChatComponent() {
        return component;
    }

    public int getChatLineID() {
        return id;
    }
}

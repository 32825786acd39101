/*
 * Plain stand-in for the game engine's translated chat text; its text is the translated key.
 */
package unnamed;

public class ChatComponentTranslation extends ChatComponentText {
    public ChatComponentTranslation(String key) {
        super(Translations.translate(key));
    }
}

/*
 * Plain stand-in for the engine's translatable chat text, holding its key.
 */
package unnamed;

public class TextComponentTranslation implements ITextComponent {
    public final String key;

    public TextComponentTranslation(String key) {
        this.key = key;
    }
}

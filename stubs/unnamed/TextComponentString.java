/*
 * Plain stand-in for the game engine's literal text.
 */
package unnamed;

public class TextComponentString implements ITextComponent {
    public TextComponentString(String text) {
    }
}

/*
 * Plain stand-in for the engine's chat text.
 */
package unnamed;

public interface ITextComponent {
}

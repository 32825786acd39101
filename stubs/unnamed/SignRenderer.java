/*
 * Plain stand-in for the engine's sign renderer, whose model field is private.
 */
package unnamed;

public class SignRenderer extends TileEntitySpecialRenderer {
    private Model model = new SignModel();
}

/*
 * Plain stand-in for the engine's shulker box renderer, whose model field is private.
 */
package unnamed;

public class ShulkerBoxRenderer extends TileEntitySpecialRenderer {
    private ShulkerModel model;

    public ShulkerBoxRenderer(ShulkerModel model) {
        this.model = model;
    }
}

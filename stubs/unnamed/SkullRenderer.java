/*
 * Plain stand-in for the engine's skull renderer, whose head model field is private.
 */
package unnamed;

public class SkullRenderer extends TileEntitySpecialRenderer {
    private Model humanoidHead = new SkullModel(0, 0, 64, 64);
}

/*
 * Plain stand-in for the engine's map contents renderer: it draws nothing.
 */
package unnamed;

public class MapItemRenderer {
    public void render(MapData data, boolean noOverlay) {
    }
}

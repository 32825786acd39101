/*
 * Plain stand-in for the game engine's scaled resolution: a fixed scale factor of 2.
 */
package unnamed;

public class ScaledResolution {
    public ScaledResolution(Minecraft mc) {
    }

    public int getScaleFactor() {
        return 2;
    }
}

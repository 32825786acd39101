/*
 * Plain stand-in for the engine's GL helper: it records the lightmap coordinates last set.
 */
package unnamed;

public class OpenGlHelper {
    public static final int lightmapTexUnit = 1;

    public static void setLightmapTextureCoords(int unit, float u, float v) {
        GlStateManager.calls.add(new GlStateManager.Call("lightmap", unit, u, v));
    }
}

/*
 * Plain stand-in for the engine add-on's moving light sources.
 */
package unnamed;

public class DynamicLights {
    public static int getCombinedLight(BlockPos pos, int light) {
        return light;
    }
}

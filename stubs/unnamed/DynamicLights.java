/*
 * Plain stand-in for the engine's dynamic lights: they add no light.
 */
package unnamed;

public class DynamicLights {
    public static int getCombinedLight(Entity entity, int light) {
        return light;
    }

    public static int getCombinedLight(BlockPos pos, int light) {
        return light;
    }
}

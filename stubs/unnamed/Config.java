/*
 * Plain stand-in for the engine's graphics settings: shaders and dynamic lights are off.
 */
package unnamed;

public class Config {
    public static boolean isShaders() {
        return false;
    }

    public static boolean isDynamicLights() {
        return false;
    }
}

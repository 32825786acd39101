/*
 * Plain stand-in for the engine add-on's options.
 */
package unnamed;

public class Config {
    public static boolean isDynamicLights() {
        return false;
    }
}

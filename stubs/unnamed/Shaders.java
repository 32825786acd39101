/*
 * Plain stand-in for the engine's shader settings; only reached while shaders are on, which the
 * stand-in settings never are.
 */
package unnamed;

public class Shaders {
    public static boolean handDepth;

    public static boolean isWaterOverlayEnabled() {
        return true;
    }

    public static boolean isHandHidden(EnumHand hand) {
        return false;
    }

    public static void onMainHandSwap(ItemStack stack) {
    }

    public static void onOffHandSwap(ItemStack stack) {
    }
}

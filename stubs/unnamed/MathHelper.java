/*
 * Stand-in for the game engine's math helpers.
 */
package unnamed;

public class MathHelper {
    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    /**
     * The engine reads sine and cosine from a lookup table; this stub computes them exactly with
     * Math.
     */
    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    /** An angle in degrees brought into [-180, 180). */
    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float abs(float value) {
        return Math.abs(value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int ceiling(float value) {
        return (int) Math.ceil(value);
    }
}

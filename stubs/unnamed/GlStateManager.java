/*
 * Plain stand-in for the engine's GL state manager: it draws nothing and records each call, with
 * its arguments, so a test can read the transforms and state changes asked for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    /** One recorded call: its name and its numeric arguments (booleans as 1 or 0). */
    public record Call(String name, float... args) {
    }

    public static final List<Call> calls = new ArrayList<>();

    private static void record(String name, float... args) {
        calls.add(new Call(name, args));
    }

    public static void pushMatrix() { record("pushMatrix"); }
    public static void popMatrix() { record("popMatrix"); }
    public static void translate(float x, float y, float z) { record("translate", x, y, z); }
    public static void rotate(float angle, float x, float y, float z) { record("rotate", angle, x, y, z); }
    public static void scale(float x, float y, float z) { record("scale", x, y, z); }
    public static void color(float r, float g, float b, float a) { record("color", r, g, b, a); }
    public static void depthMask(boolean flag) { record("depthMask", flag ? 1 : 0); }
    public static void depthFunc(int func) { record("depthFunc", func); }
    public static void enableDepth() { record("enableDepth"); }
    public static void disableDepth() { record("disableDepth"); }
    public static void enableCull() { record("enableCull"); }
    public static void disableCull() { record("disableCull"); }
    public static void enableLighting() { record("enableLighting"); }
    public static void disableLighting() { record("disableLighting"); }
    public static void enableAlpha() { record("enableAlpha"); }
    public static void disableAlpha() { record("disableAlpha"); }
    public static void enableBlend() { record("enableBlend"); }
    public static void disableBlend() { record("disableBlend"); }
    public static void resetColor() { record("resetColor"); }

    public static void tryBlendFuncSeparate(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {
        record("blendFunc", src.ordinal(), dst.ordinal(), srcAlpha.ordinal(), dstAlpha.ordinal());
    }
}

/*
 * Helpers for the entity-model factories: a warning line and lenient number parsing.
 */
package unnamed;

public class Utils {
    public static void logWarning(String message) {
        Util.log("WARN " + message);
    }

    public static int parseInt(String text, int def) {
        return Util.parseIntOrDefault(text, def);
    }
}

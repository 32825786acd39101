/*
 * Debug switches: timingEnabled lets Stopwatch add up time.
 */
package unnamed;

public class DebugConfig {
    public static boolean timingEnabled = false;
}

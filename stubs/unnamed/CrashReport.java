/*
 * Plain stand-in for the game engine's crash report.
 */
package unnamed;

public class CrashReport {
}

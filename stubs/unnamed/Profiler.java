/*
 * Plain stand-in for the game engine's section profiler; it measures nothing.
 */
package unnamed;

public class Profiler {
    public void startSection(String name) {
    }

    public void endStartSection(String name) {
    }

    public void endSection() {
    }
}

/*
 * Adds up nanoseconds between start and stop calls while DebugConfig.timingEnabled is set; a
 * startTime of zero means the watch is not running.
 */
package unnamed;

public class Stopwatch {
    public long startTime = 0L;
    public long totalTime = 0L;

    public void start() {
        // A start while already running is ignored, so the interval keeps its first start time.
        if (DebugConfig.timingEnabled && this.startTime == 0L) {
            this.startTime = System.nanoTime();
        }

    }

    public void stop() {
        if (DebugConfig.timingEnabled && this.startTime != 0L) {
            this.totalTime += System.nanoTime() - this.startTime;
            this.startTime = 0L;
        }

    }

    final void reset() {
        this.totalTime = 0L;
        this.startTime = 0L;
    }
}

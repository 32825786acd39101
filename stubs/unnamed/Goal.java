/*
 * Stand-in for the game engine's AI goal. A goal selector asks canUse to start it, canContinueToUse
 * to keep it, and calls start, tick and stop. Each of these falls back to its other name
 * (shouldExecute, shouldContinueExecuting, startExecuting, updateTask, resetTask), so a goal may
 * override either. Goals whose flags share a bit do not run together.
 */
package unnamed;

public class Goal {
    private int flags;

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMutexBits(int bits) {
        setFlags(bits);
    }

    public boolean canUse() {
        return shouldExecute();
    }

    public boolean shouldExecute() {
        return false;
    }

    public boolean canContinueToUse() {
        return shouldContinueExecuting();
    }

    /** By default a goal keeps running while it could start. */
    public boolean shouldContinueExecuting() {
        return canUse();
    }

    public void start() {
        startExecuting();
    }

    public void startExecuting() {
    }

    public void stop() {
        resetTask();
    }

    public void resetTask() {
    }

    public void tick() {
        updateTask();
    }

    public void updateTask() {
    }
}

/*
 * Stand-in for the game engine's goal selector: goals by priority (lower runs first). Each tick it
 * stops goals that may not continue, starts goals that can be used and are not blocked by a running
 * goal of the same or a lower number sharing a flag bit (stopping lower-priority ones that share
 * one), then ticks the running goals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        int i = 0;
        while (i < entries.size() && entries.get(i).priority <= priority) {
            i++;
        }
        entries.add(i, new Entry(priority, goal));
    }

    public void tick() {
        for (Entry entry : entries) {
            if (entry.running && !entry.goal.canContinueToUse()) {
                entry.running = false;
                entry.goal.stop();
            }
        }
        for (Entry entry : entries) {
            if (entry.running || blocked(entry) || !entry.goal.canUse()) {
                continue;
            }
            for (Entry other : entries) {
                if (other.running && (other.goal.getFlags() & entry.goal.getFlags()) != 0) {
                    other.running = false;
                    other.goal.stop();
                }
            }
            entry.running = true;
            entry.goal.start();
        }
        for (Entry entry : entries) {
            if (entry.running) {
                entry.goal.tick();
            }
        }
    }

    private boolean blocked(Entry entry) {
        for (Entry other : entries) {
            if (other.running && other.priority <= entry.priority && (other.goal.getFlags() & entry.goal.getFlags()) != 0) {
                return true;
            }
        }
        return false;
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}

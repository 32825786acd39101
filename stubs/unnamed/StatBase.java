/*
 * Plain stand-in for the game engine's statistic: an id, a display name and a hidden flag.
 */
package unnamed;

public class StatBase {
    public final String statId;
    private final IChatComponent statName;
    public boolean hidden;

    public StatBase(String statId, IChatComponent statName, StatType type) {
        this.statId = statId;
        this.statName = statName;
    }

    public StatBase(String statId, IChatComponent statName) {
        this(statId, statName, null);
    }

    /**
     * This stub adds nothing to StatList.allStats, unlike the engine's registration.
     */
    public StatBase register() {
        return this;
    }

    public boolean isAchievement() {
        return false;
    }

    public IChatComponent createTextComponent() {
        return statName;
    }

    public StatBase setCategory(Class<? extends StatCategory> category) {
        return this;
    }

    public StatBase markHidden() {
        hidden = true;
        return this;
    }
}

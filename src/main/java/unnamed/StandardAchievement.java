/*
 * A plain stat whose registration runs the base StatBase step and then adds it to
 * StatList.allStats.
 */
package unnamed;

public class StandardAchievement extends StatBase {

	public StandardAchievement(String statId, IChatComponent statName, StatType type) {
		super(statId, statName, type);
	}

	public StandardAchievement(String statId, IChatComponent statName) {
		super(statId, statName);
	}

	@Override
	public StatBase register() {
		super.register();
		StatList.allStats.add(this);
		return this;
	}
}

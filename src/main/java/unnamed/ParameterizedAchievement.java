/*
 * A stat tied to one item, whose id is statId followed directly by suffix.
 */
package unnamed;

public class ParameterizedAchievement extends StatBase {
	private final Item stat;

	public ParameterizedAchievement(String statId, String suffix, IChatComponent statName, Item stat) {
		super(statId + suffix, statName);
		this.stat = stat;
	}

	public Item getStat() {
		return this.stat;
	}
}

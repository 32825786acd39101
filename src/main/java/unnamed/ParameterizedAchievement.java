/*
 * A stat tied to one item, whose id is statId followed directly by suffix.
 */
package unnamed;

public class ParameterizedAchievement extends StatBase {
	private final Item stat;

	public ParameterizedAchievement(String statId, String suffix, IChatComponent statName, Item item) {
		super(statId + suffix, statName);
		this.stat = item;
	}

	public Item getStat() {
		return this.stat;
	}
}

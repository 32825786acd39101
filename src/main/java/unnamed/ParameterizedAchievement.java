/*
 * A stat tied to one item, whose id is statId followed directly by suffix.
 */
package unnamed;

public class ParameterizedAchievement extends StatBase {
	private final Item item;

	public ParameterizedAchievement(String statId, String suffix, IChatComponent statName, Item item) {
		super(statId + suffix, statName);
		this.item = item;
	}

	public Item getItem() {
		return this.item;
	}
}

/*
 * Defines an achievement as a stat with a grid position, an optional parent, an icon stack and
 * description text. Each constructor call widens the shared column and row bounds in
 * AchievementList, and registering adds the achievement to that list's collection. Setters return
 * this, so flags and a formatter can be chained before registration.
 */
package unnamed;

public class Achievement extends StatBase {
	public final int column;
	public final int row;
	public final Achievement parent;
	private final String descriptionId;
	private TextFormatter formatter;
	public final ItemStack icon;
	private boolean special;

	/**
	 * The Item and TrackedObject overloads wrap their argument in an ItemStack and defer to the
	 * ItemStack constructor.
	 */
	public Achievement(String statId, String translationKey, int column, int row, Item item, Achievement parent) {
		this(statId, translationKey, column, row, new ItemStack(item), parent);
	}

	public Achievement(String statId, String translationKey, int column, int row, TrackedObject block, Achievement parent) {
		this(statId, translationKey, column, row, new ItemStack(block), parent);
	}

	public Achievement(String statId, String translationKey, int column, int row, ItemStack icon, Achievement parent) {
		super(statId, new ChatComponentTranslation("achievement." + translationKey));
		this.icon = icon;
		this.descriptionId = "achievement." + translationKey + ".desc";
		this.column = column;
		this.row = row;
		// Bounds grow on construction, not on registration, so an achievement that is never
		// registered still widens the grid.
		if (column < AchievementList.minColumn) {
			AchievementList.minColumn = column;
		}

		if (row < AchievementList.minRow) {
			AchievementList.minRow = row;
		}

		if (column > AchievementList.maxColumn) {
			AchievementList.maxColumn = column;
		}

		if (row > AchievementList.maxRow) {
			AchievementList.maxRow = row;
		}

		this.parent = parent;
	}

	public Achievement setHidden() {
		this.hidden = true;
		return this;
	}

	public Achievement markSpecial() {
		this.special = true;
		return this;
	}

	public Achievement registerAchievement() {
		// super.register() runs the StatBase logic directly, so this does not loop back through
		// the register override below.
		super.register();
		AchievementList.achievements.add(this);
		return this;
	}

	@Override
	public boolean isAchievement() {
		return true;
	}

	@Override
	public IChatComponent createTextComponent() {
		IChatComponent component = super.createTextComponent();
		component.getChatStyle().setColor(this.isSpecial() ? EnumChatFormatting.DARK_PURPLE : EnumChatFormatting.GREEN);
		return component;
	}

	@Override
	public Achievement setCategory(Class<? extends StatCategory> category) {
		return (Achievement) super.setCategory(category);
	}

	public String getDescription() {
		// The description key is translated first and only then passed to the formatter, if one is
		// set.
		return this.formatter != null ? this.formatter.format(Translations.translate(this.descriptionId)) : Translations.translate(this.descriptionId);
	}
	
	public Achievement setFormatter(TextFormatter formatter) {
		this.formatter = formatter;
		return this;
	}

	public boolean isSpecial() {
		return this.special;
	}

	@Override
	public StatBase register() {
		return this.registerAchievement();
	}

	@Override
	public StatBase markHidden() {
		return this.setHidden();
	}

}

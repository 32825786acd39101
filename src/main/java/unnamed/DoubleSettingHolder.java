/*
 * A module holding one decimal value, set from a slider through DoubleValueListener and kept in
 * the module's settings.
 */
package unnamed;

public class DoubleSettingHolder extends ClientModule {

	private double value;

	public DoubleSettingHolder() {
		super("DoubleSetting");
		value = getConfig().getDouble("value", 0);
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
		save();
	}

	@Override
	public void save() {
		Settings config = buildConfig();
		config.setDouble("value", value);
		saveConfig(config);
	}

	@Override
	public int render(ClickGui gui, int x, int y, boolean rebuild) {
		if (rebuild) {
			widgets.clear();
			widgets.add(new Slider(x + 115, y, 0.0, 10.0, value, true, new DoubleValueListener(this)));
		}
		super.render(gui, x, y, rebuild);
		gui.drawString("Value", x + 5, y, -1);
		return 25;
	}

	@Override
	public String getDescription() {
		return "Decimal setting";
	}
}

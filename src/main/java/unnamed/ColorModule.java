/*
 * Keeps the client color as three 0–255 components plus a rainbow flag, loading them from the
 * module settings when constructed and storing them again in save. Its settings page builds three
 * sliders and a checkbox, and each one gets a listener that writes one field back into this module
 * and calls save. save stores the values and, unless rainbow is on, pushes the fixed color to the
 * game's color manager. With rainbow on, onTick instead copies the color currently held by the
 * array-list module. The module is hidden from the menu, and toggling it opens its settings page.
 */
package unnamed;

import java.awt.Color;

//Colors - lets the client color be set from red, green and blue sliders (0 to 255), or follow the rainbow color instead.
public class ColorModule extends ClientModule {

	int red;
	int green;
	int blue;
	boolean rainbow = false;
	
	public ColorModule() {
		super(StringMapper.getInstance().resolve("ZjEzNzUwZDY0NGNlNzcwNWUyYzliZWFkOThlNTM2MTU5"));

		Settings config = getConfig();
		// The defaults 255, 148 and 0 apply only when no stored value exists yet.
		red = config.getInt("r", 255);
		green = config.getInt("g", 148);
		blue = config.getInt("b", 0);
		
		// The field's initial false is the default when no stored flag exists.
		rainbow = config.getBoolean(StringMapper.getInstance().resolve("YmMxZTgyNTIzNmU0NTJhM2EzZmVlYzVkNGZkZTcwY2Q1NmQ5N2Fh"), rainbow);
		
		// The stored RGB is applied here even in rainbow mode; onTick replaces it later when
		// rainbow is on.
		Client.getGame().getColorManager().setColor(new Color(red, green, blue));
	}

	@Override
	public boolean isVisibleInMenu() {
		return false;
	}

	@Override
	public void save() {
		Settings config = buildConfig();
		
		config.setInt("r", red); //Remember to save your settings
		config.setInt("g", green);
		config.setInt("b", blue);
		
		config.setBoolean(StringMapper.getInstance().resolve("YmMxZTgyNTIzNmU0NTJhM2EzZmVlYzVkNGZkZTcwY2Q1NmQ5N2Fh"), rainbow);
		
		// In rainbow mode the fixed color is not pushed, so it does not overwrite the rainbow
		// color set in onTick.
		if (!rainbow) {
			Client.getGame().getColorManager().setColor(new Color(red, green, blue));
		}
		saveConfig(config);
	}
	
	@Override
	public void onTick() { //In rainbow mode the client color follows the current rainbow color
		// The color comes from the array-list module, which advances it in its own onTick.
		if (rainbow)
			Client.getGame().getColorManager().setColor(ClientModule.getArrayListModule().getColor());
	}
	
	@Override
	public void toggle() { //Clicking the module opens its settings page instead of toggling it.
		ClickGui.getInstance().setActiveModule(this);
	}
	
	Slider redSlider = null;
	Slider greenSlider = null;
	Slider blueSlider = null;
	
	@Override
	public int render(ClickGui graphics, int x, int y, boolean rebuild) { //Returns the height of the settings page
		if (rebuild) { //Recreate the controls at the current position
			// Clearing first keeps repeated rebuilds from stacking duplicate controls.
			widgets.clear();
			widgets.add(new Slider(x + 115, y, 0.0, 255.0, red, false, new RedSliderListener(this))); //Each slider reports its changes to its own listener.
			widgets.add(new Slider(x + 115, y + 20, 0.0, 255.0, green, false, new GreenSliderListener(this)));
			widgets.add(new Slider(x + 115, y + 40, 0.0, 255.0, blue, false, new BlueSliderListener(this)));
			// The checkbox sits 20 pixels past the end of its label. For example, with x 10 and a
			// label 40 pixels wide it lands at 70.
			widgets.add(new Checkbox(x + 20 + Client.getGame().getWorld().getStringWidth(StringMapper.getInstance().resolve("Yzk5M2JhYTY2OWUzZWQ0NzY1MGNmYmUxYzJkZjkzMGIx")), y + 60, rainbow, new RainbowToggleListener(this)));
		}
		
		super.render(graphics, x, y, rebuild); //Renders all the controls in the list.
		graphics.drawString(StringMapper.getInstance().resolve("NDk2MDgxYTJhMWZiNWEzZDBjMmZjZTgxNWNiYjY0NDNiOTFlYWQ1"), x + 5, y, -1); //Labels for the controls.
		graphics.drawString(StringMapper.getInstance().resolve("OGU2Nzk3YmI1NDkxMTE5Yzk0Yjg1ZWJjYjQ5OTUzMTQx"), x + 5, y + 20, -1);
		graphics.drawString(StringMapper.getInstance().resolve("ZWMwMmE3MjA1NGI4OGZiYTAwNTYwMzYyNTc2YTg3OTE0"), x + 5, y + 40, -1);
		graphics.drawString(StringMapper.getInstance().resolve("Yzk5M2JhYTY2OWUzZWQ0NzY1MGNmYmUxYzJkZjkzMGIx"), x + 5, y + 60, -1);
		return 85; //Height used by this page.
	}
	
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZGQ3YWYwZTMxMDEzN2QxNDE3N2YwYjVhMDI3YTkzNzI3");
	}

}

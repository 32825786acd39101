/*
 * Steps a shared rainbow color through six phases and draws the display names of the other enabled
 * modules in that color, right-aligned at the top of the screen. The step count per onTick call
 * comes from colorSpeed, which is loaded from settings, set by the slider on its page and saved on
 * every change. getColor exposes the current color, which the color module reads in rainbow mode.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;

public class ArrayListModule extends ClientModule {

	/**
	 * Starting at pure red puts the color at the start of phase 0.
	 */
	private Color rainbowColor = Color.RED;
	/**
	 * The current phase, 0 to 5. Each phase moves one channel by one unit per step.
	 */
	private int progress = 0;
	
	/**
	 * The number of single-unit steps taken per onTick call. The slider limits it to 1 to 50.
	 */
	private int colorSpeed = 1;
	
	public ArrayListModule() {
		super(StringMapper.getInstance().resolve("OTg1NWMwYjQzM2NkMjJhMDQ3NzBlODUxYjY5YTlkOWE5ZGZkYzRmYzIy"));
		colorSpeed = getConfig().getInt(StringMapper.getInstance().resolve("MTI4NmUwOTVmYWEzMTMyNjE5Y2IzMmI5NDRhMzIwZWMzYWE1NjdmMGFl"), this.colorSpeed);
		entries.add(StringMapper.getInstance().resolve("ZTUyNzlkYWIwYjZiNWZkZTg4NWUyOTNiOTQzNzg2ZWRiYzMyZGEwZjQ0"));
	}

	/**
	 * Saves immediately, so the new speed persists without a separate save call.
	 */
	public void setSpeed(int value) {
		this.colorSpeed = value;
		save();
	}
	
	@Override
	public void save() {
		Settings config = buildConfig();
		config.setInt(StringMapper.getInstance().resolve("MTI4NmUwOTVmYWEzMTMyNjE5Y2IzMmI5NDRhMzIwZWMzYWE1NjdmMGFl"), this.colorSpeed);
		saveConfig(config);
	}
	
	@Override
	public void onTick() {
		//Steps the rainbow color through its six phases, colorSpeed steps per call
		for (int i=0 ; i<this.colorSpeed ; i++) {
			
			// The phases are separate ifs rather than else-ifs, so a step that finishes one phase
			// also runs the next in the same iteration. For example, green going 254 to 255 sets
			// phase 1, and red then drops to 254.
			if (progress == 0) {
				
				rainbowColor = new Color(rainbowColor.getRed(), rainbowColor.getGreen()+1, rainbowColor.getBlue());
				
				// The phase changes as soon as a channel reaches 0 or 255, which keeps every value
				// inside the range that the Color constructor accepts. A full cycle goes red,
				// yellow, green, cyan, blue, magenta and back to red, about 1530 steps.
				if (rainbowColor.getGreen() >= 255) {
					progress++;
				}
				
			}
			
			if (progress == 1) {
				
				rainbowColor = new Color(rainbowColor.getRed()-1, rainbowColor.getGreen(), rainbowColor.getBlue());
				
				if (rainbowColor.getRed() <= 0) {
					progress++;
				}
				
			}
			
			if (progress == 2) {
				
				rainbowColor = new Color(rainbowColor.getRed(), rainbowColor.getGreen(), rainbowColor.getBlue()+1);
				
				if (rainbowColor.getBlue() >= 255) {
					progress++;
				}
				
			}
			
			if (progress == 3) {
				
				rainbowColor = new Color(rainbowColor.getRed(), rainbowColor.getGreen()-1, rainbowColor.getBlue());
				
				if (rainbowColor.getGreen() <= 0) {
					progress++;
				}
				
			}
			
			if (progress == 4) {
				
				rainbowColor = new Color(rainbowColor.getRed()+1, rainbowColor.getGreen(), rainbowColor.getBlue());
				
				if (rainbowColor.getRed() >= 255) {
					progress++;
				}
				
			}
			
			if (progress == 5) {
				
				rainbowColor = new Color(rainbowColor.getRed(), rainbowColor.getGreen(), rainbowColor.getBlue()-1);
				
				if (rainbowColor.getBlue() <= 0) {
					progress = 0;
				}
				
			}
			
		}
	}
	
	public void drawModules(Screen graphics, int screenWidth) {
		// Nothing is drawn while this module is disabled.
		if (isEnabled()) {
			ArrayList<ClientModule> activeModules = getAllModules();
			
			int offset = 0; //Row index of the next name drawn.
			for (ClientModule mod : activeModules) { //Loop through all the modules.
				if (mod.isEnabled() && !mod.equals(this)) { //Don't try drawing if it's not enabled, and don't draw itself from the list.
					String name = mod.getDisplayName();
					// For example, with a screen width of 800 and a name 50 pixels wide, x is 749;
					// the third name drawn goes at y 25.
					graphics.drawString(name, screenWidth - Client.getGame().getWorld().getStringWidth(name) - 1, 1 + (offset * 12), rainbowColor.getRGB()); //Draws the name of the enabled module right-aligned, one row per module.
					offset++;
				}
			}
		}
	}
	
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("YWMwNWNlMjU5NDg4NzhlZGI1ZDQ2M2Y0YWQwN2JiOTFlZTYxODk5MjNhMjJi");
	}
	
	public Color getColor() {
		return rainbowColor;
	}
	
	@Override
	public int render(ClickGui graphics, int x, int y, boolean rebuild) {
		if (rebuild) {
			widgets.clear();
			// The speed slider runs from 1 to 50 and starts at the current speed.
			widgets.add(new Slider(x + 115, y, 1.0, 50.0, colorSpeed, false, new SpeedSliderListener(this)));
		}
		super.render(graphics, x, y, rebuild);
		
		graphics.drawString(StringMapper.getInstance().resolve("ZDg4YmRiOTYwZDJmNGUxNmM1MWY3NDQxZTVhNzIxNDUzZmUwYWZl"), x + 5, y, -1);
		
		return 40;
	}
}

/*
 * Draws a toggle widget with an animated fill. A press on its hit area flips the state, sets the
 * changed flag and notifies the listener if one was given. Render fades the inner square between
 * the palette's darker and base colours over 200 ms from the last real toggle.
 */
package unnamed;

import java.awt.Color;

public class Checkbox extends Widget {

	private boolean checked;
	private long lastToggleTime = 0;
	
	public Checkbox(int x, int y, boolean initialState) {
		super(null);
		this.x = x;
		this.y = y;
		this.checked = initialState;
	}
	
	public Checkbox(int x, int y,boolean initialState, WidgetListener listener) {
		super(listener);
		this.x = x;
		this.y = y;
		this.checked = initialState;
	}

	@Override
	public void onMousePressed(int mx, int my, int button) {
		// The hit area runs 55 pixels right of the 7-pixel box, so the label drawn beside it is
		// clickable too, and it reaches two pixels above the box.
		if(mx >= x && mx <= x + 55 && my >= y - 2 && my <= y + 10) {
			this.setChecked(!checked);
			changed = true;
			if(listener != null) listener.onChange(this);
		}
		
	}
	
	public void setChecked(boolean checked) {
		// The timestamp moves only on an actual change, so setting the same state again does not
		// restart the fade.
		if(this.checked != checked) {
			this.checked = checked;
			this.lastToggleTime = System.currentTimeMillis();
		}
	}
	
	/**
	 * Returns the state and clears changed, so a caller polling each frame sees a toggle only
	 * once.
	 */
	public boolean pollChecked() {
		changed = false;
		return checked;
	}
	
	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void render(Screen screen) {
		ColorPalette p = Game.getInstance().getPalette();
		final Color basecolor = p.getBaseColor();
		final Color darkcolor = p.getDarkerColor();
		
		screen.drawRect(x, y, x + 7, y + 7, 0xFF000000, 0xFF000000);
		final long animationDuration = 200;
		final long animationAge = System.currentTimeMillis() - lastToggleTime;
		long actualAge = Math.min(animationDuration, animationAge);
		// When unchecked, progress runs backwards toward the darker colour; for example, 50 ms
		// after unchecking gives 150/200 = 0.75 of the way to base.
		if(!checked) actualAge = animationDuration - actualAge;

		final float age = (float)actualAge / animationDuration;
		final Color calcColor = new Color(darkcolor.getRed()/255f + ((basecolor.getRed()-darkcolor.getRed())/255f) * age, darkcolor.getGreen()/255f + ((basecolor.getGreen()-darkcolor.getGreen())/255f) * age, darkcolor.getBlue()/255f + ((basecolor.getBlue()-darkcolor.getBlue())/255f) * age);
		screen.drawRect(x + 1, y + 1, x + 6, y + 6, calcColor.getRGB(), calcColor.getRGB());
		screen.drawString(checked ? StringMapper.getInstance().resolve("MDg4MTc3YjRkNTY1ZWRmYjI3YzAyNzBhZDNiNDUyZDhjMWI5ODZkYTU1") : StringMapper.getInstance().resolve("ZDM3MTQ3NDAyNTJhYWMyYTM0MGFiZGFiM2RjY2NlNzZk"), x + 10, y, calcColor.getRGB());
	}
}

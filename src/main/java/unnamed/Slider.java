/*
 * Picks a value between min and max on a horizontal track. A press on the track sets the value and
 * starts a drag, and drags keep updating it within the range. Release ends the drag, sets changed
 * and notifies any listener. Values are rounded to whole numbers or to one decimal place.
 */
package unnamed;

public class Slider extends Widget {

	private double min, max, value;
	private boolean decimal;
	private boolean dragging = false;
	private int width = 130;
	
	public Slider(int x, int y, double min, double max, double initialValue, boolean decimal) {
		super(null);
		this.x = x;
		this.y = y;
		this.min = min;
		this.max = max;
		this.value = initialValue;
		this.decimal = decimal;
	}
	
	public Slider(int x, int y, double min, double max, double initialValue, boolean decimal, WidgetListener listener) {
		super(listener);
		this.x = x;
		this.y = y;
		this.min = min;
		this.max = max;
		this.value = initialValue;
		this.decimal = decimal;
	}
	
	@Override
	public void onMousePressed(int mx, int my, int button) {
			
			if(mx > this.x + 30 && mx < this.x + 30 + width + 10 && my >= y - 5 && my < y + 15) {
				if(mx > this.x + 30 + width) mx = this.x + 30 + width;
				// Maps the offset along the 130-pixel track onto the range; for example, with min
				// 0 and max 10, a press 65 pixels past x+30 gives 0.5 × 10 = 5.
				value = ((mx - (this.x + 30f)) / (width))*(max-min) + min;
				if(!decimal) value = Math.round(value);
				else value = Math.round(value * 10d)/10d;
				dragging = true;
			}
		
	}
	
	@Override
	public void onMouseDragged(int x, int y, int button, long timeSincePressed) {
		if(dragging) {
			// Limiting the fraction to 0..1 stops a drag past either end at exactly min or max.
			value = Math.max(0f, Math.min(1f, (x - (this.x + 30f)) / (width))) *(max-min) + min;
			if(!decimal) value = Math.round(value);
			else value = Math.round(value * 10d)/10d;
		}
	}
	
	@Override
	public void onMouseReleased(int x, int y, int button) {
		if(dragging) {
			dragging = false;
			changed = true;
			if(listener != null) listener.onChange(this);
		}
	}
	
	public double pollValue() {
		changed = false;
		return value;
	}
	
	@Override
	public double getValue() {
		return value;
	}

	@Override
	public void render(Screen screen) {
		ColorPalette p = Game.getInstance().getPalette();
		screen.drawString(decimal ? "" + value : "" + Math.round(value),  x, y, 0xFFFFFFFF);
		screen.drawRect(x + 30, y + 4, x + 30 + width + 7, y + 5, p.getDarkerColor().getRGB(), p.getDarkerColor().getRGB());
		// Gives the knob's pixel offset from the track start, which is the inverse of the press
		// mapping.
		int cursorPos = (int)(((value - min) / (max-min)) * width);
		screen.drawRect(x + 30, y + 4, x + 30 + cursorPos, y + 5, p.getDarkColor().getRGB(), p.getDarkColor().getRGB());
		screen.drawRect(x + 30 + cursorPos, y + 1, x + 37 + cursorPos, y + 8, p.getBaseColor().getRGB(), p.getBaseColor().getRGB());
	}
}

/*
 * Draws a clickable labelled button as an 80 by 20 box in the palette's darker colour with white
 * label text; a press inside that box passes the button to its listener.
 */
package unnamed;

import java.awt.Color;

public class Button extends Widget {

	private String label;
	
	public Button(int x, int y, String label, WidgetListener listener) {
		super(listener);
		this.x = x;
		this.y = y;
		this.label = label;
	}
	
	@Override
	public void render(Screen screen) {
		ColorPalette p = Game.getInstance().getPalette();
		
		final int w = 80;
		
		screen.drawRect(x, y, x + w, y + 20, p.getDarkerColor().getRGB(),
				p.getDarkerColor().getRGB());
		screen.drawString(label, x + 4, y + 6, Color.white.getRGB());
	}
	
	@Override
	public void onMousePressed(int x, int y, int button) {
		if(x >= this.x && y >= this.y && x <= this.x + 80 && y <= this.y + 20)
			listener.onChange(this);
	}
}

/*
 * Writes blue-slider changes into the color module as a truncated int and saves immediately.
 */
package unnamed;

class BlueSliderListener implements WidgetListener {
	
	final ColorModule handler;
	
	BlueSliderListener(ColorModule handler) {
		this.handler = handler;
	}
	
	@Override
	public void onChange(Widget data) {
		handler.blue = (int) data.getValue();
		handler.save();
	}
	
}

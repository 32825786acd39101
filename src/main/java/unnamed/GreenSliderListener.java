/*
 * Writes green-slider changes into the color module as a truncated int and saves immediately.
 */
package unnamed;

class GreenSliderListener implements WidgetListener {
	
	final ColorModule handler;
	
	GreenSliderListener(ColorModule handler) {
		this.handler = handler;
	}
	
	@Override
	public void onChange(Widget data) {
		handler.green = (int) data.getValue();
		handler.save();
	}
	
}

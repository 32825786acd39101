/*
 * Writes green-slider changes into the color module as a truncated int and saves immediately.
 */
package unnamed;

class GreenSliderListener implements WidgetListener {
	
	final ColorModule handler;
	
	GreenSliderListener(ColorModule module) {
		this.handler = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		handler.green = (int) widget.getValue();
		handler.save();
	}
	
}

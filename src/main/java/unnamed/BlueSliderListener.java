/*
 * Writes blue-slider changes into the color module as a truncated int and saves immediately.
 */
package unnamed;

class BlueSliderListener implements WidgetListener {
	
	final ColorModule handler;
	
	BlueSliderListener(ColorModule module) {
		this.handler = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		handler.blue = (int) widget.getValue();
		handler.save();
	}
	
}

/*
 * Writes green-slider changes into the color module as a truncated int and saves immediately.
 */
package unnamed;

class GreenSliderListener implements WidgetListener {
	
	final ColorModule module;
	
	GreenSliderListener(ColorModule module) {
		this.module = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		module.green = (int) widget.getValue();
		module.save();
	}
	
}

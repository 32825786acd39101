/*
 * Writes blue-slider changes into the color module as a truncated int and saves immediately.
 */
package unnamed;

class BlueSliderListener implements WidgetListener {
	
	final ColorModule module;
	
	BlueSliderListener(ColorModule module) {
		this.module = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		module.blue = (int) widget.getValue();
		module.save();
	}
	
}

/*
 * Passes red-slider changes to the color module, truncating the slider's double (148.7 becomes
 * 148), then saves at once.
 */
package unnamed;

class RedSliderListener implements WidgetListener {
	
	final ColorModule module;
	
	RedSliderListener(ColorModule module) {
		this.module = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		module.red = (int) widget.getValue(); //Applies the slider value to the module's red component.
		module.save(); //Forces a save of our module as we've changed a setting.
	}
	
}

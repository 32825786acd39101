/*
 * Passes red-slider changes to the color module, truncating the slider's double (148.7 becomes
 * 148), then saves at once.
 */
package unnamed;

class RedSliderListener implements WidgetListener {
	
	final ColorModule handler;
	
	RedSliderListener(ColorModule module) {
		this.handler = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		handler.red = (int) widget.getValue(); //Applies the slider value to the module's red component.
		handler.save(); //Forces a save of our module as we've changed a setting.
	}
	
}

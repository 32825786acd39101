/*
 * Copies the checkbox state into the color module's rainbow flag and saves immediately.
 */
package unnamed;

class RainbowToggleListener implements ValueListener {
	
	final ColorModule handler;
	
	RainbowToggleListener(ColorModule handler) {
		this.handler = handler;
	}
	
	@Override
	public void onChange(SliderEvent data) {
		handler.rainbow = data.isChecked();
		handler.save();
	}
	
}

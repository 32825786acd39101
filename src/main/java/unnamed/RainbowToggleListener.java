/*
 * Copies the checkbox state into the color module's rainbow flag and saves immediately.
 */
package unnamed;

class RainbowToggleListener implements WidgetListener {
	
	final ColorModule handler;
	
	RainbowToggleListener(ColorModule handler) {
		this.handler = handler;
	}
	
	@Override
	public void onChange(Widget data) {
		handler.rainbow = data.isChecked();
		handler.save();
	}
	
}

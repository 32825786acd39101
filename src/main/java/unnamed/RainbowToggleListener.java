/*
 * Copies the checkbox state into the color module's rainbow flag and saves immediately.
 */
package unnamed;

class RainbowToggleListener implements WidgetListener {
	
	final ColorModule handler;
	
	RainbowToggleListener(ColorModule module) {
		this.handler = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		handler.rainbow = widget.isChecked();
		handler.save();
	}
	
}

/*
 * Copies the checkbox state into the color module's rainbow flag and saves immediately.
 */
package unnamed;

class RainbowToggleListener implements WidgetListener {
	
	final ColorModule module;
	
	RainbowToggleListener(ColorModule module) {
		this.module = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		module.rainbow = widget.isChecked();
		module.save();
	}
	
}

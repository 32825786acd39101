/*
 * Passes speed-slider changes to the array-list module, truncated to an int; setSpeed then saves.
 */
package unnamed;

class SpeedSliderListener implements WidgetListener {
	
	final ArrayListModule module;
	
	SpeedSliderListener(ArrayListModule module) {
		this.module = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		module.setSpeed((int) widget.getValue());
	}
	
}

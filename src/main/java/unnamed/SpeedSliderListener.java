/*
 * Passes speed-slider changes to the array-list module, truncated to an int; setSpeed then saves.
 */
package unnamed;

class SpeedSliderListener implements WidgetListener {
	
	final ArrayListModule handler;
	
	SpeedSliderListener(ArrayListModule module) {
		this.handler = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		handler.setSpeed((int) widget.getValue());
	}
	
}

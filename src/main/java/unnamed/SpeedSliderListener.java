/*
 * Passes speed-slider changes to the array-list module, truncated to an int; setSpeed then saves.
 */
package unnamed;

class SpeedSliderListener implements WidgetListener {
	
	final ArrayListModule handler;
	
	SpeedSliderListener(ArrayListModule handler) {
		this.handler = handler;
	}
	
	@Override
	public void onChange(Widget data) {
		handler.setSpeed((int) data.getValue());
	}
	
}

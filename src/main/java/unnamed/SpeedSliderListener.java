/*
 * Passes speed-slider changes to the array-list module, truncated to an int; setSpeed then saves.
 */
package unnamed;

class SpeedSliderListener implements ValueListener {
	
	final ArrayListModule handler;
	
	SpeedSliderListener(ArrayListModule handler) {
		this.handler = handler;
	}
	
	@Override
	public void onChange(SliderEvent data) {
		handler.setSpeed((int) data.getValue());
	}
	
}

/*
 * Passes slider changes to a DoubleSettingHolder as the raw double, without the int truncation the
 * other listeners apply.
 */
package unnamed;

class DoubleValueListener implements ValueListener {
	
	final DoubleSettingHolder handler;
	
	DoubleValueListener(DoubleSettingHolder handler) {
		this.handler = handler;
	}
	
	@Override
	public void onChange(SliderEvent data) {
		handler.setValue(data.getValue());
	}
	
}

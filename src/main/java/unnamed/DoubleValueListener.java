/*
 * Passes slider changes to a DoubleSettingHolder as the raw double, without the int truncation the
 * other listeners apply.
 */
package unnamed;

class DoubleValueListener implements WidgetListener {
	
	final DoubleSettingHolder handler;
	
	DoubleValueListener(DoubleSettingHolder handler) {
		this.handler = handler;
	}
	
	@Override
	public void onChange(Widget data) {
		handler.setValue(data.getValue());
	}
	
}

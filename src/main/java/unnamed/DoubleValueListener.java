/*
 * Passes slider changes to a DoubleSettingHolder as the raw double, without the int truncation the
 * other listeners apply.
 */
package unnamed;

class DoubleValueListener implements WidgetListener {
	
	final DoubleSettingHolder handler;
	
	DoubleValueListener(DoubleSettingHolder module) {
		this.handler = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		handler.setValue(widget.getValue());
	}
	
}

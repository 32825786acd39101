/*
 * Passes slider changes to a DoubleSettingHolder as the raw double, without the int truncation the
 * other listeners apply.
 */
package unnamed;

class DoubleValueListener implements WidgetListener {
	
	final DoubleSettingHolder module;
	
	DoubleValueListener(DoubleSettingHolder module) {
		this.module = module;
	}
	
	@Override
	public void onChange(Widget widget) {
		module.setValue(widget.getValue());
	}
	
}

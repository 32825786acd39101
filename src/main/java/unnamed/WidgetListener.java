/*
 * Callback that a widget invokes, passing itself, when its value changes.
 */
package unnamed;

public interface WidgetListener {
	public void onChange(Widget widget);
}

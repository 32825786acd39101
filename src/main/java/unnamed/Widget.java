/*
 * Serves as the base for screen widgets: it holds position, an optional listener and a changed
 * flag, and supplies empty input handlers plus default value getters for subclasses to override.
 */
package unnamed;

public abstract class Widget {

	protected WidgetListener listener = null;
	protected int x, y;
	protected boolean changed = false;
	
	public abstract void render(Screen screen);
	
	public void onMousePressed(int x, int y, int button) {}
	public void onMouseDragged(int x, int y, int button, long timeSincePressed) {}
	public void onMouseReleased(int x, int y, int button) {}
	public void onKeyTyped(char c, int key) {}
	
	public Widget(WidgetListener listener) {
		this.listener = listener;
	}
	
	public boolean isChanged() {
		return changed;
	}
	public boolean isChecked() {
		return false;
	}
	public double getValue() {
		return 0;
	}
	public String getText() {
		return null;
	}
}

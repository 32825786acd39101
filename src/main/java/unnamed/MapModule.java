/*
 * Opens and closes a separate map window when toggled, and the enabled flag follows each toggle.
 * enable is overridden to do nothing.
 */
package unnamed;

public class MapModule extends ClientModule {

	MapFrame mapFrame = null;
	
	private long lastToggleTime = 0L;
	
	public MapModule() {
		super("Map");
	}
	
	@Override
	public void toggle() {
		
		// Opening runs MapOpener on a new thread. Closing disposes of the frame and drops the reference.
		if (!enabled)
			new Thread(new MapOpener(this)).start();
		else if (mapFrame != null) {
			mapFrame.dispose();
			mapFrame = null;
		}
		enabled = !enabled;
	}
	
	@Override
	public void enable() {
	}
	
	@Override
	public void onTick() {
		if (mapFrame != null)
			repaintMap();
	}
	
	public void repaintMap() {
		mapFrame.repaint();
	}
	
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("NGM4ODMzMGJlMGUwODQ0YjhlMWJiNjAxMDk0ZTBiNDQ2MTRiZWFiZWVjMTFm");
	}
}

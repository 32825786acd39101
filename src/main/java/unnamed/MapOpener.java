/*
 * Opens the map module's window; the module runs it on a thread of its own.
 */
package unnamed;

class MapOpener implements Runnable {

	final MapModule owner;

	MapOpener(MapModule owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		MapFrame frame = new MapFrame(owner);
		// Toggled off while the window was being built: it is not left open.
		if (owner.enabled)
			owner.mapFrame = frame;
		else
			frame.dispose();
	}
}

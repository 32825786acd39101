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
		owner.mapFrame = new MapFrame(owner);
	}
}

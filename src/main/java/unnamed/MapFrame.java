/*
 * Swing window titled "Map", 400 by 500, centered on screen and resizable, whose content is a
 * MapPanel for the owning module; it shows itself once constructed.
 */
package unnamed;

import javax.swing.JFrame;

@SuppressWarnings("serial")
class MapFrame extends JFrame {

	MapPanel panel;
	final MapModule owner;
	
	public MapFrame(MapModule owner) {
		super();
		this.owner = owner;
		
		panel = new MapPanel(owner);
		this.setTitle("Map");
		this.setSize(400, 500);
		this.setLocationRelativeTo(null);
	    this.setResizable(true);
	    this.setContentPane(panel);
	    this.setVisible(true);
	}
}

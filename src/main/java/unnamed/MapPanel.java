/*
 * Paints a top-down map centered on the player, one pixel per block column. Each pixel takes the
 * color of the block just below the surface height, shaded by comparing that height with the
 * neighbor in the previous row.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

@SuppressWarnings("serial")
class MapPanel extends JPanel {

	final MapModule owner;
	
	MapPanel(MapModule owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void paintComponent(Graphics g) {
		try {
			// The view is centered on the player. For example, player x 1000 and a panel width of
			// 400 give startX 800.
			int startX = (int) Client.getGame().getPlayer().getPosition().x - this.getWidth()/2;
			int startZ = (int) Client.getGame().getPlayer().getPosition().z - this.getHeight()/2;
			g.setColor(Color.white);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
			// Holds, per column, the height from the previous row; it is null for the first row.
			Integer[] lastYValues = new Integer[this.getWidth()];
			for (int x = 0; x < this.getWidth(); x++)
				for (int z = 0; z < this.getHeight(); z++) {
					int ypos = Client.getGame().getWorld().getHeight(x + startX, z + startZ);
					//Shade by comparing with the previous height in this column
					int shade = 1;
					// Shade 0 when the previous row is higher, 2 when it is lower, and 1 when
					// level or on the first row.
					if (lastYValues[x] != null)
						if (lastYValues[x] > ypos) shade = 0;
						else if (lastYValues[x] < ypos) shade = 2;
					lastYValues[x] = ypos;
					// ypos - 1 picks the block beneath the height the world reports.
					g.setColor(Client.getGame().getWorld().getBlockColor(new BlockPos(x + startX, ypos-1, z + startZ), shade));
					g.fillRect(x, z, 1, 1);
				}
			g.setColor(Color.red);
			// A red 3×3 marker is drawn with its middle pixel on the player's position.
			g.fillRect((int) Client.getGame().getPlayer().getPosition().x - 1 - startX, (int) Client.getGame().getPlayer().getPosition().z - 1 - startZ, 3, 3);
		} catch (NullPointerException exc) {
			
		}
			
	}
}

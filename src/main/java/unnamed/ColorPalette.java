/*
 * The client's colours: a base colour that the colour module sets, and a darker shade of it.
 */
package unnamed;

import java.awt.Color;

public class ColorPalette {
    private Color base = new Color(0, 120, 215);

    public Color getBaseColor() {
        return base;
    }

    public Color getDarkerColor() {
        return base.darker();
    }

    public void setColor(Color color) {
        base = color;
    }
}

/*
 * The client's colours: a base colour that the colour module sets, a dark shade of it and a darker
 * one.
 */
package unnamed;

import java.awt.Color;

public class ColorPalette {
    private Color base = new Color(0, 120, 215);

    public Color getBaseColor() {
        return base;
    }

    /** Halfway between the base colour and the darker one. */
    public Color getDarkColor() {
        Color darker = getDarkerColor();
        return new Color((base.getRed() + darker.getRed()) / 2, (base.getGreen() + darker.getGreen()) / 2, (base.getBlue() + darker.getBlue()) / 2);
    }

    public Color getDarkerColor() {
        return base.darker();
    }

    public void setColor(Color color) {
        base = color;
    }
}

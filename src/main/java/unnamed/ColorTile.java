/*
 * Builds a selectable module whose colour and sparkle flag come from its settings, and draws a
 * header, a label and a coloured swatch inside the box it is given. When sparkling is set, each
 * render call also prints a line in that colour and emits one particle from each edge of the
 * swatch.
 */
package unnamed;

import java.awt.Color;

public class ColorTile extends Module {
    private Color color;
    private boolean sparkling = false;

    public ColorTile(String uid, String description, Category category, Settings settings) {
        super(uid, description, category, settings);
        // The r, g and b channels default to 0 when absent, so missing values yield black; Color
        // rejects channel values outside 0..255.
        Settings colorSettings = settings.getChild(StringMapper.getInstance().resolve("OGViNDgxMWQ1ZDJiNDg1MDUzZWJiNmEzOTY3NWNlMmI4OWQwZjhm")).getSettings();
        this.color = new Color(colorSettings.getInt("r", 0), colorSettings.getInt("g", 0), colorSettings.getInt("b", 0));
        // The field's current false value is passed as the default, so the flag stays off unless
        // the setting is present.
        sparkling = settings.getBoolean(StringMapper.getInstance().resolve("MWIxZTg0YTRhZmM4ZmYwY2UwZTcxMTdkODdjY2NjZjFhYWZiMmE2OGMz"), sparkling);
    }

    @Override
    public void activate(NameHolder holder) {
        // Hands the module's name to the holder; no other state changes.
        holder.setValue(getName());
    }

    @Override
    public void render(SelectionScreen screen, boolean firstTime, int x1, int y1, int x2, int y2) {
        super.render(screen, firstTime, x1, y1, x2, y2);
        String headerText = StringMapper.getInstance().resolve("ZjEzMTEwYjM5MTEyY2NkODU2MTVjODY4YWIzOWJjNmIx");
        screen.drawString(headerText, x1 + (x2 - x1 ) / 2 - Game.getInstance().getGui().getStringWidth(headerText) / 2, 60, Color.WHITE.getRGB());
        String labelText = StringMapper.getInstance().resolve("OTY5NTQ3MTk0N2M0MWMyZjExNjNjMTM1MGEyZjAzZTU4ZWJiYzgyYzc5N2I4");
        // The extra 50 pixels leave a 10-pixel gap after the label and room for the 40-pixel
        // swatch, whose right edge sits at the centre plus half this width.
        int width = 50 + Game.getInstance().getGui().getStringWidth(labelText);
        screen.drawString(labelText, x1 + (x2 - x1 ) / 2 - width / 2, 95, Color.WHITE.getRGB());
        // The swatch is 40 by 40 pixels on rows 80 to 120; with x1 = 0, x2 = 300 and a 60-pixel
        // label, width is 110, so it covers x 165..205.
        screen.drawRect(x1 + (x2 - x1 ) / 2 + width / 2 - 40, 80, x1 + (x2 - x1 ) / 2 + width / 2, 120, this.color.getRGB(), this.color.getRGB());
        if (sparkling) {
            String extraText = StringMapper.getInstance().resolve("MmY5YzZiNWY3MDQ1MzU1YzdhMjUxNjY4NmJjNWRjMWUx");
            screen.drawString(extraText, x1 + (x2 - x1 ) / 2 - Game.getInstance().getGui().getStringWidth(extraText) / 2, 135, this.color.getRGB());
            // The four calls start at the left edge (x - 1), the top (row 79), the bottom (row
            // 120) and the right edge, each at a random offset along that edge, with ±1 and a
            // Gaussian draw as the third and fourth arguments.
            screen.addParticle(x1 + (x2 - x1 ) / 2 + width / 2 - 40 - 1, 80 + Game.getInstance().getRandom().nextInt(40), -1, Game.getInstance().getRandom().nextGaussian(), 5, color);
            screen.addParticle(x1 + (x2 - x1 ) / 2 + width / 2 - 40 + Game.getInstance().getRandom().nextInt(40), 79, Game.getInstance().getRandom().nextGaussian(), -1, 5, color);
            screen.addParticle(x1 + (x2 - x1 ) / 2 + width / 2 - 40 + Game.getInstance().getRandom().nextInt(40), 120, Game.getInstance().getRandom().nextGaussian(), 1, 5, color);
            screen.addParticle(x1 + (x2 - x1 ) / 2 + width / 2 - 40 + 40, 80 + Game.getInstance().getRandom().nextInt(40), 1, Game.getInstance().getRandom().nextGaussian(), 5, color);
        }

    }

    public Color getColor() {
        return color;
    }

    public boolean isSparkling() {
        return sparkling;
    }
}

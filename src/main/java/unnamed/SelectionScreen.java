/*
 * Shows registered modules one at a time in a central box, with side arrow strips, a position bar,
 * a corner button and a lives indicator. init fills and sorts the list from the Module registry
 * and must run before drawing, since drawScreen indexes into it. index picks the shown module, and
 * lastIndex tells each render whether the module is drawn for the first time since a change.
 * Arrow-strip clicks and keys go through move, which wraps index and asks the GUI to refresh;
 * other clicks go to the current module.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class SelectionScreen extends Screen {
    /**
     * The constructor overwrites this field, so getInstance returns the most recently built
     * screen.
     */
    private static SelectionScreen instance = new SelectionScreen();
    private ArrayList<Module> items = new ArrayList<>();
    private int index = 0;
    private int lastIndex = 0;

    public SelectionScreen() {
        instance = this;
    }

    public static SelectionScreen getInstance() {
        return instance;
    }

    @Override
    public void init() {
        items.clear();
        for(Map.Entry<String, Module> entry : Module.getRegistry().entrySet()) {
            items.add(entry.getValue());
        }
        Collections.sort(items);
        // Setting -1, which never matches a valid index, makes the next draw pass firstTime as
        // true.
        lastIndex = -1;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        reset();
        Color areaColor = new Color(57, 57, 57, 201);
        String title = StringMapper.getInstance().resolve("NDI2YzhkZmJiYjhjY2QwZmQ5MTUzNjdmYjViMDMxMzkyMDQ3YmJj");
        drawString(title,width / 2 - Game.getInstance().getGui().getStringWidth(title) / 2, 15, Color.WHITE.getRGB());
        int boxW = 100, boxH = 18;
        drawRect(width - boxW, 0, width, boxH,0xC0101010, 0xC0101010);
        drawString(StringMapper.getInstance().resolve("OGJmMzc1YWI3NDk4NjM2OWYyMzJlNDEyMjRmYzY2Njc2ZGJjOWFi"), width - 90, 6, Color.WHITE.getRGB());
        drawCenteredString(StringMapper.getInstance().resolve("MTE2ZjA0MjJjNjliZWFmMjNkZmM5NjgzY2VlNmE1YzNjMGVj"));
        Lives lives = Game.getInstance().getLives();
        if(lives.getCount() > 0) {
            int count = lives.getCount();
            // Counts above 6 are capped at 6, and after subtracting 1 the third argument runs from
            // 198 to 238; for example, 3 lives gives 198 + 2 * 8 = 214.
            if(count > 6) {
                count = 6;
            }
            count -= 1;
            drawTexturedRect(width - 10, 5, 198 + count * 8, 22, 8, 8);
        }

        int centreWidth = 300, y = 30, h = 150, space = 50;
        // Each strip lies 5 to 50 pixels outside the 300-wide centre box and spans its 150-pixel
        // height; mouseClicked repeats this geometry, so both must change together.
        boolean overLeft = mouseX >= width / 2 - centreWidth / 2 - space && mouseX <= width / 2 - centreWidth / 2 - 5 && mouseY >= y && mouseY <= y + h;
        boolean overRight = mouseX >= width / 2 + centreWidth / 2 + 5 && mouseX <= width / 2 + centreWidth / 2 + space && mouseY >= y && mouseY <= y + h;
        drawRect(width / 2 - centreWidth / 2 - space, y, width / 2 - centreWidth / 2 - 5, y + h, overLeft ? areaColor.getRGB() : 0xC0101010, overLeft ? areaColor.getRGB() : 0xC0101010);
        drawRect(width / 2 + centreWidth / 2 + 5, y, width / 2 + centreWidth / 2 + space, y + h, overRight ? areaColor.getRGB() : 0xC0101010, overRight ? areaColor.getRGB() : 0xC0101010);
        for (int j = 0; j < 3; j++) {
            drawString("<", width / 2 - centreWidth / 2 - 30, 90 + j * 10, Color.WHITE.getRGB());
            drawString(">",  width / 2 + centreWidth / 2 + 25, 90 + j * 10, Color.WHITE.getRGB());
        }

        ColorPalette palette = Game.getInstance().getPalette();
        drawRect(width / 2 - centreWidth / 2, 29, width / 2 + centreWidth / 2, 30, palette.getDarkerColor().getRGB(), palette.getDarkerColor().getRGB());
        // Each item gets an equal slice of the 300-pixel bar; with 4 items w is 75, so index 2
        // highlights offsets 150..225.
        float w = 1.0f / items.size() * centreWidth;
        drawRect(width / 2 - centreWidth / 2 + (int)(w * (index)), 29, width / 2 - centreWidth / 2 + (int)(w * (index) + w), 30, palette.getBaseColor().getRGB(), palette.getBaseColor().getRGB());

        String hintText = StringMapper.getInstance().resolve("ODIxZWUwMzA5NDYzNGJlNjNjODcxYmQxMTQ0NWVjN2E3ZjE1");
        drawString(hintText, width / 2 - Game.getInstance().getGui().getStringWidth(hintText) / 2, 190, Color.WHITE.getRGB());
        // firstTime is true only on the first frame after index changes or after init runs.
        items.get(index).render(this, lastIndex != index, width / 2 - centreWidth / 2, y, width / 2 + centreWidth / 2, y + h);
        lastIndex = index;
        for(Particle particle : particles) {
            particle.render();
        }
    }

    @Override
    public void updateScreen() {
        // Iterating over a copy keeps the loop intact if the particle list changes during an
        // update.
        for (Particle particle : new ArrayList<Particle>(particles)) {
            particle.update();
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        int centreWidth = 300, y = 30, h = 150, space = 50;
        boolean overLeft = mouseX >= width / 2 - centreWidth / 2 - space && mouseX <= width / 2 - centreWidth / 2 - 5 && mouseY >= y && mouseY <= y + h;
        boolean overRight = mouseX >= width / 2 + centreWidth / 2 + 5 && mouseX <= width / 2 + centreWidth / 2 + space && mouseY >= y && mouseY <= y + h;

        // Matches the 100 by 18 box in the top-right corner that drawScreen draws; it takes
        // precedence over every other click and returns early.
        boolean overCorner = mouseX >= width - 100 && mouseY <= 18;
        if(overCorner) {
            Game.getInstance().getGui().openScreen(new BlankScreen());
            return;
        }
        if(overLeft) {
            move(-1);
        } else if(overRight) {
            move(1);
        } else {
            items.get(index).mouseClicked(mouseX, mouseY, button);
        }

    }

    /**
     * Wraps only one step past either end; with 5 items, index 4 plus 1 becomes 0 and index 0
     * minus 1 becomes 4.
     */
    public void move(int offset) {
        index += offset;
        if(index < 0) {
            index = items.size() - 1;
        }
        if(index >= items.size()) {
            index = 0;
        }
        Game.getInstance().getGui().refresh();
    }

    @Override
    public void keyTyped(char character, int key) {
        super.keyTyped(character, key);
        // Keys not listed leave index unchanged once the superclass has handled them.
        switch (key) {
            case 16:  // Q
            case 203: // left arrow
            case 208: // down arrow
                move(-1);
                break;
            case 32:  // D
            case 200: // up arrow
            case 205: // right arrow
                move(1);
                break;
        }
    }
}

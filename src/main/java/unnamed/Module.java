/*
 * Base class for modules shown on a selection screen. Each constructor puts the new instance into
 * a static map by name, so a later module with the same name replaces the earlier entry. A module
 * counts as enabled when its name is in a shared static list. render uses that list to pick its
 * button, and sortScore uses it for ordering. render rebuilds the buttons only when asked and then
 * draws the panel, while mouseClicked passes clicks on to those buttons.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class Module implements Comparable {
    private static HashMap<String, Module> registry = new HashMap<>();
    private static ArrayList<String> enabledNames = new ArrayList<>();

    /**
     * Filled only by a render call with rebuild true, so until then clicks reach no buttons.
     */
    protected ArrayList<Widget> widgets = new ArrayList<>();
    private String name, descriptionKey;
    private Category category;
    private Settings config;

    public Module(String name, String descriptionKey, Category category, Settings config) {
        this.name = name;
        this.descriptionKey = descriptionKey;
        this.category = category;
        this.config = config;
        registry.put(name, this);
    }

    public static HashMap<String, Module> getRegistry() {
        return registry;
    }

    public static boolean isEnabled(Module module) {
        return enabledNames.contains(module.getName());
    }

    public static ArrayList<String> getEnabledNames() {
        return enabledNames;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return StringMapper.getInstance().resolve(descriptionKey);
    }

    public Category getCategory() {
        return category;
    }

    public Settings getConfig() {
        return config;
    }

    public void render(SelectionScreen screen, boolean rebuild, int x1, int y1, int x2, int y2) {
        if (rebuild) {
            widgets.clear();

            // Enabled modules get one button at x2 - 85 with ConfigClickListener; others get one
            // at x2 - 170 with RunClickListener.
            if (isEnabled(this)) {
                widgets.add(new Button(x2 - 85, y2 - 25, StringMapper.getInstance().resolve("N2JiNzAyY2E1NGQ4NWQ3N2UzYTY4ODU2ZDVkMGRkZjQ0ODUz"), new ConfigClickListener(this)));
            } else {
                widgets.add(new Button(x2 - 170, y2 - 25, StringMapper.getInstance().resolve("ZjU4YmE4NWRiNDE0MzI2NDAzMWFkNDljNzA2OTcyOTBmM2JhMWY3ZTU5"), new RunClickListener(this)));
            }
        }

        Color background = new Color(0, 0, 0, 151);
        Color textColor = category.getColor();

        screen.drawRect(x1, y1, x2, y2, background.getRGB(), background.getRGB());
        // Centres the text: x1 plus half the panel width minus half the text width; x1 0, x2 200
        // and width 60 give 70.
        screen.drawString(this.getDescription(), (x1) + (x2 - x1) / 2 - Game.getInstance().getWorld().getStringWidth(this.getDescription()) / 2, y1 + 5, textColor.getRGB());

        String categoryName = StringMapper.getInstance().resolve(category.getDescriptionKey());
        screen.drawString(categoryName, (x1) + (x2 - x1) / 2 - Game.getInstance().getWorld().getStringWidth(categoryName) / 2, y1 + 15, textColor.getRGB());

        for (Widget widget : widgets) {
            widget.render(screen);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        for (Widget widget : widgets) {
            widget.onMousePressed(mouseX, mouseY, mouseButton);
        }
    }


    public abstract void activate(NameHolder name);

    /**
     * Enabled modules sort first, then lower category ids. For example, this enabled with id 2
     * against other disabled with id 0 gives -1000 + 2 = -998, so this comes first; when both are
     * enabled the 1000s cancel.
     */
    public int sortScore(Module other) {
        return (enabledNames.contains(other.getName()) ? 1000 : 0) + (enabledNames.contains(this.getName()) ? -1000 : 0) + this.getCategory().getId() - other.getCategory().getId();
    }

    @Override
    public int compareTo(Object o) {
        // Casts without a check, so comparing with a non-Module throws ClassCastException.
        return sortScore((Module) o);
    }
}

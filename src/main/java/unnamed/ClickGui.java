/*
 * The screen that lists the client's modules. A left click on a module's row toggles it and a
 * right click makes it the active module, whose own widgets are drawn beside the list; presses,
 * drags, releases and keys go on to the active module.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ClickGui extends Screen {
    private static final int ROW = 12, LIST_X = 5, LIST_WIDTH = 120, PANEL_X = 135, PANEL_Y = 5;
    private static ClickGui instance;
    private Module2 activeModule;
    private boolean rebuild = true;

    public ClickGui() {
        instance = this;
    }

    public static ClickGui getInstance() {
        return instance;
    }

    public Module2 getActiveModule() {
        return activeModule;
    }

    public void setActiveModule(Module2 module) {
        activeModule = module;
        rebuild = true;
    }

    /** The modules shown, in name order. */
    public List<Module2> getModules() {
        List<Module2> modules = new ArrayList<>();
        for (Module2 module : Module2.getAllModules()) {
            if (module.isVisibleInMenu()) {
                modules.add(module);
            }
        }
        modules.sort(Comparator.comparing(Module2::getName2, Comparator.nullsFirst(Comparator.naturalOrder())));
        return modules;
    }

    @Override
    public void init() {
        rebuild = true;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        reset();
        ColorPalette palette = Game.getInstance().getPalette();
        List<Module2> modules = getModules();
        for (int i = 0; i < modules.size(); i++) {
            Module2 module = modules.get(i);
            int color = (module.isEnabled() ? palette.getBaseColor() : palette.getDarkerColor()).getRGB();
            drawRect(LIST_X, PANEL_Y + i * ROW, LIST_X + LIST_WIDTH, PANEL_Y + (i + 1) * ROW, color, color);
            drawString((module.isEnabled() ? "[x] " : "[ ] ") + module.getDisplayName(), LIST_X + 2, PANEL_Y + i * ROW + 2, -1);
        }
        if (activeModule != null) {
            activeModule.render(this, PANEL_X, PANEL_Y, rebuild);
            rebuild = false;
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        List<Module2> modules = getModules();
        int row = (mouseY - PANEL_Y) / ROW;
        if (mouseX >= LIST_X && mouseX < LIST_X + LIST_WIDTH && mouseY >= PANEL_Y && row < modules.size()) {
            if (button == 0) {
                modules.get(row).toggle();
            } else {
                setActiveModule(modules.get(row));
            }
        } else if (activeModule != null) {
            activeModule.onPress(mouseX, mouseY, button);
        }
    }

    @Override
    public void mouseDragged(int mouseX, int mouseY, int button, long timeSincePressed) {
        if (activeModule != null) {
            activeModule.onDrag(mouseX, mouseY, button, timeSincePressed);
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (activeModule != null) {
            activeModule.onRelease(mouseX, mouseY, button);
        }
    }

    @Override
    public void keyTyped(char character, int key) {
        if (activeModule != null) {
            activeModule.onKey(character, key);
        }
    }
}

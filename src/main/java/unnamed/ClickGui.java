/*
 * The screen that lists the client's modules, in columns of rows that fit the screen's height. A
 * left click on a module's row toggles it and a right click makes it the active module, whose own
 * widgets are drawn right of the last column; presses, drags, releases and keys go on to the
 * active module.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public class ClickGui extends Screen {
    private static final int ROW = 12, LIST_X = 5, LIST_WIDTH = 120, PANEL_X = 135, PANEL_Y = 5, COLUMN = PANEL_X - LIST_X;
    private static ClickGui instance;
    private ClientModule activeModule;
    private boolean rebuild = true;

    public ClickGui() {
        instance = this;
    }

    public static ClickGui getInstance() {
        return instance;
    }

    public ClientModule getActiveModule() {
        return activeModule;
    }

    public void setActiveModule(ClientModule module) {
        activeModule = module;
        rebuild = true;
    }

    /** The modules shown, in name order, those hidden from the menu set apart after the others. */
    public List<ClientModule> getModules() {
        List<ClientModule> modules = ClientModule.getAllModules();
        modules.sort(Comparator.comparing((ClientModule module) -> !module.isVisibleInMenu())
                .thenComparing(ClientModule::getName, Comparator.nullsFirst(Comparator.naturalOrder())));
        return modules;
    }

    private int getRowsPerColumn() {
        return (height - PANEL_Y) / ROW;
    }

    @Override
    public void init() {
        rebuild = true;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        reset();
        ColorPalette palette = Game.getInstance().getPalette();
        List<ClientModule> modules = getModules();
        int rows = getRowsPerColumn();
        for (int i = 0; i < modules.size(); i++) {
            ClientModule module = modules.get(i);
            int x = LIST_X + i / rows * COLUMN, y = PANEL_Y + i % rows * ROW;
            int color = (module.isEnabled() ? palette.getBaseColor() : palette.getDarkerColor()).getRGB();
            drawRect(x, y, x + LIST_WIDTH, y + ROW, color, color);
            drawString((module.isEnabled() ? "[x] " : "[ ] ") + module.getDisplayName(), x + 2, y + 2, -1);
        }
        if (activeModule != null) {
            activeModule.render(this, PANEL_X + (modules.size() - 1) / rows * COLUMN, PANEL_Y, rebuild);
            rebuild = false;
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        List<ClientModule> modules = getModules();
        int rows = getRowsPerColumn(), row = (mouseY - PANEL_Y) / ROW;
        int index = (mouseX - LIST_X) / COLUMN * rows + row;
        if (mouseX >= LIST_X && (mouseX - LIST_X) % COLUMN < LIST_WIDTH && mouseY >= PANEL_Y && row < rows && index < modules.size()) {
            if (button == 0) {
                modules.get(index).toggle();
            } else {
                setActiveModule(modules.get(index));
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

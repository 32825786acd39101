package unnamed;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public class ColorHighlightModule extends ClientModule {

    private HashMap<Integer, Color> colorsById = new HashMap();
    private Mode highlightMode = Mode.KA;

    private Color friendColor = new Color(26, 255, 0);
    private Color teamColor = new Color(0, 230, 255);
    private Color highlightColor = new Color(255, 245, 0);

    private boolean hasEnemies = false;

    public ColorHighlightModule() {
        super(StringMapper.getInstance().resolve("MDhhZTMyYTIwYTU3OWM1MTM4MWFlMTc5MmU1OWY1ZGY2YWVjZTQ5Mzc1"));
        Settings settings = getConfig();

        try {
            highlightMode = Mode.valueOf(settings.getString(StringMapper.getInstance().resolve("YjlmZDRlMDI3ZWEyOGNjNjFhNTY3NDZjOGUxYTY0MjFlZTk4Y2RlOGUw"), highlightMode.name()));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void save() {
        Settings settings = buildConfig();
        settings.put(StringMapper.getInstance().resolve("YjlmZDRlMDI3ZWEyOGNjNjFhNTY3NDZjOGUxYTY0MjFlZTk4Y2RlOGUw"), highlightMode.name());
        saveConfig(settings);
    }

    public Color getColorFor(int id, Color baseColor) {
        if (id == Game.getInstance().getPlayerManager().getLocalPlayer().id) {
            return ClientModule.getArrayListModule().getColor();
        }
        if (highlightMode == Mode.TC) {
            return baseColor;
        }
        if (colorsById.containsKey(id)) {
            return colorsById.get(id);
        }
        return new Color(255, 255, 255);
    }

    @Override
    public void onTick() {
        boolean foundEnemy = false;
        colorsById.clear();
        if (highlightMode == Mode.KA) {
            for (Map.Entry<Item, AttackMode> entry : ClientModule.getTargetsModule().getAttackModes().entrySet()) {
                AttackMode value = entry.getValue();
                Color color = null;
                switch (value) {
                    case ATTACK:
                        color = new Color(255, 0, 0);
                        break;
                    case IN_ANGLE:
                        color = new Color(255, 165, 0);
                        break;
                    case IN_REACH:
                        color = highlightColor;
                        break;
                }
                if (color != null) {
                    colorsById.put(entry.getKey().id, color);
                }
            }

            for (Item item : Game.getInstance().getWorld().getEntities()) {
                if (item instanceof Entity) {
                    if (!colorsById.containsKey(item.id) && ClientModule.getTargetsModule().getWhitelist().contains(((Entity) item).name)) {
                        if (Game.getInstance().getFriendList().getNames().containsKey(((Entity) item).name)) {
                            colorsById.put(item.id, friendColor);
                        } else {
                            colorsById.put(item.id, teamColor);
                        }
                    }
                }
            }
        }
        if (highlightMode == Mode.FR) {
            for (Item item : Game.getInstance().getWorld().getEntities()) {
                if (item instanceof Entity) {
                    if (Game.getInstance().getFriendList().getNames().containsKey(((Entity) item).name)) {
                        colorsById.put(item.id, friendColor);
                    } else {
                        if (((Entity) item).team == null || !((Entity) item).team.equals(Game.getInstance().getPlayerManager().getLocalPlayer().team)) {
                            foundEnemy = true;
                        }
                        if (hasEnemies && ((Entity) item).team != null && ((Entity) item).team.equals(Game.getInstance().getPlayerManager().getLocalPlayer().team)) {
                            colorsById.put(item.id, teamColor);
                        } else {
                            colorsById.put(item.id, highlightColor);
                        }
                    }
                }
            }
        }
        hasEnemies = foundEnemy;
    }

    @Override
    public int render(ClickGui clickGui, int x, int y, boolean rebuild) {
        Mode before = highlightMode;
        if (rebuild || defaultModeToggle == null || alertModeToggle == null || friendModeToggle == null) {
            defaultModeToggle = new Checkbox(x + 20 + Game.getInstance().getWorld().getStringWidth(StringMapper.getInstance().resolve("NjM5MWUyM2FlYjExNGZjZGE5ZTY0ZDIzYjU5OTFlNGFlMGUyNWZkNGQ5")), y, highlightMode == Mode.TC);
            alertModeToggle = new Checkbox(x + 20 + Game.getInstance().getWorld().getStringWidth(StringMapper.getInstance().resolve("NjFmMzMxNmE5ZGE1YjEwOWFmNGRhNzUzODE2MTRmNTE5ODI0")), y + 20, highlightMode == Mode.KA);
            friendModeToggle = new Checkbox(x + 20 + Game.getInstance().getWorld().getStringWidth(StringMapper.getInstance().resolve("ZDA1MzExYjRjZjU4ZWNkOTFkN2U0NWYyZWQ2ZTdmYjlh")), y + 40, highlightMode == Mode.FR);
        }
        clickGui.drawString(StringMapper.getInstance().resolve("NjM5MWUyM2FlYjExNGZjZGE5ZTY0ZDIzYjU5OTFlNGFlMGUyNWZkNGQ5"), x + 5, y, -1);
        clickGui.drawString(StringMapper.getInstance().resolve("NjFmMzMxNmE5ZGE1YjEwOWFmNGRhNzUzODE2MTRmNTE5ODI0"), x + 5, y + 20, -1);
        clickGui.drawString(StringMapper.getInstance().resolve("ZDA1MzExYjRjZjU4ZWNkOTFkN2U0NWYyZWQ2ZTdmYjlh"), x + 5, y + 40, -1);
        defaultModeToggle.render(clickGui);
        alertModeToggle.render(clickGui);
        friendModeToggle.render(clickGui);
        if (defaultModeToggle.isChanged()) {
            if (defaultModeToggle.pollChecked()) {
                highlightMode = Mode.TC;
                alertModeToggle.setChecked(false);
                friendModeToggle.setChecked(false);
            } else {
                defaultModeToggle.setChecked(true);
            }
        }
        if (alertModeToggle.isChanged()) {
            if (alertModeToggle.pollChecked()) {
                highlightMode = Mode.KA;
                friendModeToggle.setChecked(false);
                defaultModeToggle.setChecked(false);
            } else {
                alertModeToggle.setChecked(true);
            }
        }
        if (friendModeToggle.isChanged()) {
            if (friendModeToggle.pollChecked()) {
                highlightMode = Mode.FR;
                alertModeToggle.setChecked(false);
                defaultModeToggle.setChecked(false);
            } else {
                friendModeToggle.setChecked(true);
            }
        }
        if (highlightMode != before) save();
        return 6 * 20 + 5;
    }

    Checkbox defaultModeToggle = null;
    Checkbox alertModeToggle = null;
    Checkbox friendModeToggle = null;

    @Override
    public void onPress(int x, int y, int button) {
        defaultModeToggle.onMousePressed(x, y, button);
        alertModeToggle.onMousePressed(x, y, button);
        friendModeToggle.onMousePressed(x, y, button);
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("ZDhmMjZmYzY5NWVhOGFhYTRhN2NkYzk2NmNkMmNjZWQyNzg2OTExNDdk");
    }

}

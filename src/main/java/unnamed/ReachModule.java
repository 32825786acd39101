package unnamed;

public class ReachModule extends ClientModule {

    private int radius = 20;
    private boolean collect = true;

    public ReachModule() {
        super(StringMapper.getInstance().resolve("OTFhYTE2NWE1N2E3M2Y4ZTVjNjRkNzBmMTdlY2Y4NmNjZDY2"));
        Settings config = getConfig();
        this.radius = config.getInt(StringMapper.getInstance().resolve("MmNjMWJiODljMmI1NmI0ZmMyZGM5MjQ1ZmNlMjE5Y2UxYjU4ODhh"), 20);
        this.collect = config.getBoolean(StringMapper.getInstance().resolve("MGRkZGIxMTFlNDZjOWExYWMwNDIwZTI1YjNjMTNlZDUzOGNlZDIyNjM3MzM4"), true);
    }

    @Override
    public void toggle() {
        if (enabled) {
            enabled = false;
            Game.getInstance().getWorld().getPlayer().bot = null;
            Game.getInstance().getWorld().getPlayer().secondaryBot = null;
            Game.getInstance().getWorld().getPlayer().tertiaryBot = null;
        } else {
            enabled = true;
            Game.getInstance().getWorld().getPlayer().bot = new ReachOverride(radius, collect);
        }
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("NjVlZWExYjgyMDNjMzEwOGJlNWQ3ZjYyZDM3ZDlhZDIzYzk5");
    }

    @Override
    public void save() {
        Settings config = buildConfig();
        config.setInt(StringMapper.getInstance().resolve("MmNjMWJiODljMmI1NmI0ZmMyZGM5MjQ1ZmNlMjE5Y2UxYjU4ODhh"), this.radius);
        config.setBoolean(StringMapper.getInstance().resolve("MGRkZGIxMTFlNDZjOWExYWMwNDIwZTI1YjNjMTNlZDUzOGNlZDIyNjM3MzM4"), this.collect);
        saveConfig(config);
    }

    Slider radiusSlider = null;
    Checkbox collectToggle = null;

    @Override
    public int render(ClickGui gui, int x, int y, boolean rebuild) {
        if (rebuild || radiusSlider == null || collectToggle == null) {
            this.radiusSlider = new Slider(x + 115, y, 5, 100, radius, false);
            this.collectToggle = new Checkbox(x + 20 + Game.getInstance().getPlayerController().getStringWidth(StringMapper.getInstance().resolve("NjFhZWUwMzViNGUyZGM2ZTA2NDhkZGQ0ZmNjOTlkNDc4")), y + 20, collect);
        }

        gui.drawString(StringMapper.getInstance().resolve("NTRlNzQzOGM4N2E2MzFmN2Q3NDY2MjRhN2JiMjY4MTE5ZDhlMzA4MGE4"), x + 5, y, 0xffffffff);
        gui.drawString(StringMapper.getInstance().resolve("NjFhZWUwMzViNGUyZGM2ZTA2NDhkZGQ0ZmNjOTlkNDc4"), x + 5, y + 20, 0xffffffff);

        radiusSlider.render(gui);
        collectToggle.render(gui);

        if (radiusSlider.isChanged()) {
           setRadius((int)radiusSlider.pollValue());
        }

        if (collectToggle.isChanged()) {
            setCollect(collectToggle.pollChecked());
        }

        return 85;
    }

    @Override
    public void onPress(int x, int y, int button) {
        radiusSlider.onMousePressed(x, y, button);
        collectToggle.onMousePressed(x, y, button);
    }

    @Override
    public void onDrag(int x, int y, int button, long timeSincePressed) {
        radiusSlider.onMouseDragged(x, y, button, timeSincePressed);
    }

    @Override
    public void onRelease(int x, int y, int button) {
        radiusSlider.onMouseReleased(x, y, button);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        save();
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
        save();
    }
}

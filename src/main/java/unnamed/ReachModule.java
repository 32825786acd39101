package unnamed;

public class ReachModule extends ClientModule {

    private int delay = 20;
    private boolean randomize = true;

    public ReachModule() {
        super(StringMapper.getInstance().resolve("OTFhYTE2NWE1N2E3M2Y4ZTVjNjRkNzBmMTdlY2Y4NmNjZDY2"));
        Settings config = getConfig();
        this.delay = config.getInt(StringMapper.getInstance().resolve("MmNjMWJiODljMmI1NmI0ZmMyZGM5MjQ1ZmNlMjE5Y2UxYjU4ODhh"), 20);
        this.randomize = config.getBoolean(StringMapper.getInstance().resolve("MGRkZGIxMTFlNDZjOWExYWMwNDIwZTI1YjNjMTNlZDUzOGNlZDIyNjM3MzM4"), true);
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
            Game.getInstance().getWorld().getPlayer().bot = new ReachOverride(delay, randomize);
        }
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("NjVlZWExYjgyMDNjMzEwOGJlNWQ3ZjYyZDM3ZDlhZDIzYzk5");
    }

    @Override
    public void save() {
        Settings config = buildConfig();
        config.setInt(StringMapper.getInstance().resolve("MmNjMWJiODljMmI1NmI0ZmMyZGM5MjQ1ZmNlMjE5Y2UxYjU4ODhh"), this.delay);
        config.setBoolean(StringMapper.getInstance().resolve("MGRkZGIxMTFlNDZjOWExYWMwNDIwZTI1YjNjMTNlZDUzOGNlZDIyNjM3MzM4"), this.randomize);
        saveConfig(config);
    }

    Slider delaySlider = null;
    Checkbox randomizeToggle = null;

    @Override
    public int render(ClickGui gui, int x, int y, boolean rebuild) {
        if (rebuild || delaySlider == null || randomizeToggle == null) {
            this.delaySlider = new Slider(x + 115, y, 5, 100, delay, false);
            this.randomizeToggle = new Checkbox(x + 20 + Game.getInstance().getPlayerController().getStringWidth(StringMapper.getInstance().resolve("NjFhZWUwMzViNGUyZGM2ZTA2NDhkZGQ0ZmNjOTlkNDc4")), y + 20, randomize);
        }

        gui.drawString(StringMapper.getInstance().resolve("NTRlNzQzOGM4N2E2MzFmN2Q3NDY2MjRhN2JiMjY4MTE5ZDhlMzA4MGE4"), x + 5, y, 0xffffffff);
        gui.drawString(StringMapper.getInstance().resolve("NjFhZWUwMzViNGUyZGM2ZTA2NDhkZGQ0ZmNjOTlkNDc4"), x + 5, y + 20, 0xffffffff);

        delaySlider.render(gui);
        randomizeToggle.render(gui);

        if (delaySlider.isChanged()) {
           setDelay((int)delaySlider.pollValue());
        }

        if (randomizeToggle.isChanged()) {
            setRandomize(randomizeToggle.pollChecked());
        }

        return 85;
    }

    @Override
    public void onPress(int x, int y, int button) {
        delaySlider.onMousePressed(x, y, button);
        randomizeToggle.onMousePressed(x, y, button);
    }

    @Override
    public void onDrag(int x, int y, int button, long timeSincePressed) {
        delaySlider.onMouseDragged(x, y, button, timeSincePressed);
    }

    @Override
    public void onRelease(int x, int y, int button) {
        delaySlider.onMouseReleased(x, y, button);
    }

    public void setDelay(int radius) {
        this.delay = radius;
        save();
    }

    public void setRandomize(boolean collect) {
        this.randomize = collect;
        save();
    }
}

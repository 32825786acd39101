package unnamed;

public class VelocityModule extends ClientModule {

    boolean verticalEnabled = false;
    double speed = 0;

    public VelocityModule() {
        super(StringMapper.getInstance().resolve("MDM1NGRlNjA5YmRhNjJjODRkNGQ3OWE3ZTZlM2U4Mzhj"));

        Settings config = getConfig();
        this.verticalEnabled = config.getBoolean(StringMapper.getInstance().resolve("YWQyN2UxMGMzNzJiZTM3NDlmMzAwZTkyZGYxMjAyMGQ0NDE0YzU0"), false);
        this.speed = config.getDouble(StringMapper.getInstance().resolve("NTk1OTk1NDZkM2ViNjI2NzI5MTI2MjhkZDg4ODAzZTZkNThlNTNj"), 0);

        entries.add("kb");
        entries.add(StringMapper.getInstance().resolve("OWU4OTA0NzhkMGMwYjEzNmYyNzAxNTNjN2JiMjA3MzMxNjczYWU5ODRlZThj"));
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("MzE3MTIyMmFiOWNjMjM3MzUxZjE1NzUwN2FiODBkZWRjMWExNzA0MTg3ZTZi");
    }

    public Vec3 scaleVelocity(double x, double y, double z) {
        if (enabled) {
            if (speed != 0 || !this.verticalEnabled) {
                y *= speed;
            }
            x *= speed;
            z *= speed;
        }
        return new Vec3(x, y, z);
    }

    @Override
    public void save() {
        Settings config = buildConfig();
        config.setBoolean(StringMapper.getInstance().resolve("YWQyN2UxMGMzNzJiZTM3NDlmMzAwZTkyZGYxMjAyMGQ0NDE0YzU0"), this.verticalEnabled);
        config.setDouble(StringMapper.getInstance().resolve("NTk1OTk1NDZkM2ViNjI2NzI5MTI2MjhkZDg4ODAzZTZkNThlNTNj"), this.speed);
        saveConfig(config);
    }

    public void setVerticalEnabled(boolean keepVertical) {
        this.verticalEnabled = keepVertical;
        save();
    }

    public void setSpeed(double multiplier) {
        this.speed = multiplier;
        save();
    }


    Slider speedSlider = null;
    Checkbox verticalToggle = null;

    @Override
    public int render(ClickGui gui, int x, int y, boolean rebuild) {
        if (rebuild || speedSlider == null || verticalToggle == null) {
            this.speedSlider = new Slider(x + 115, y + 15, 0, 5, speed, true);
            this.verticalToggle = new Checkbox(x + 20 + Game.getInstance().getPlayerController().getStringWidth(StringMapper.getInstance().resolve("ZTkwNWY4N2JkZjE4ZTVkZGJiNmIyNjYzZjcwMjA4ZTlh")), y + 35, verticalEnabled);
        }

        gui.drawString(StringMapper.getInstance().resolve("MzUyYjk2MDc3N2E5ZGNhOGJhYmQzNTI3N2U2YzhlNDJk"), x + 5, y, 0xffffffff);
        gui.drawString(StringMapper.getInstance().resolve("ZTkwNWY4N2JkZjE4ZTVkZGJiNmIyNjYzZjcwMjA4ZTlh"), x + 5, y + 35, 0xffffffff);
        if (speed != 0) {
            gui.drawString(StringMapper.getInstance().resolve("Y2YzOGI1YjAzM2UyNjYyMTU2OTk0MzliZGZhZDc2MjI5ZjE3NzE0NzIxYTAy"), x + 5, y + 45, 0xFFFFFFFF);
        }

        speedSlider.render(gui);
        verticalToggle.render(gui);

        if (speedSlider.isChanged()) {
            setSpeed(speedSlider.pollValue());
        }

        if (verticalToggle.isChanged()) {
            setVerticalEnabled(verticalToggle.pollChecked());
        }

        return 85;
    }

    @Override
    public void onPress(int x, int y, int button) {
        speedSlider.onMousePressed(x, y, button);
        verticalToggle.onMousePressed(x, y, button);
    }

    @Override
    public void onDrag(int x, int y, int button, long timeSincePressed) {
        speedSlider.onMouseDragged(x, y, button, timeSincePressed);
    }

    @Override
    public void onRelease(int x, int y, int button) {
        speedSlider.onMouseReleased(x, y, button);
    }
}

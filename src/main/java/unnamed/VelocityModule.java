package unnamed;

public class VelocityModule extends ClientModule {

    boolean keepVertical = false;
    double multiplier = 0;

    public VelocityModule() {
        super(StringMapper.getInstance().resolve("MDM1NGRlNjA5YmRhNjJjODRkNGQ3OWE3ZTZlM2U4Mzhj"));

        Settings config = getConfig();
        this.keepVertical = config.getBoolean(StringMapper.getInstance().resolve("YWQyN2UxMGMzNzJiZTM3NDlmMzAwZTkyZGYxMjAyMGQ0NDE0YzU0"), false);
        this.multiplier = config.getDouble(StringMapper.getInstance().resolve("NTk1OTk1NDZkM2ViNjI2NzI5MTI2MjhkZDg4ODAzZTZkNThlNTNj"), 0);

        entries.add("kb");
        entries.add(StringMapper.getInstance().resolve("OWU4OTA0NzhkMGMwYjEzNmYyNzAxNTNjN2JiMjA3MzMxNjczYWU5ODRlZThj"));
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("MzE3MTIyMmFiOWNjMjM3MzUxZjE1NzUwN2FiODBkZWRjMWExNzA0MTg3ZTZi");
    }

    public Vec3 scaleVelocity(double x, double y, double z) {
        if (enabled) {
            if (multiplier != 0 || !this.keepVertical) {
                y *= multiplier;
            }
            x *= multiplier;
            z *= multiplier;
        }
        return new Vec3(x, y, z);
    }

    @Override
    public void save() {
        Settings config = buildConfig();
        config.setBoolean(StringMapper.getInstance().resolve("YWQyN2UxMGMzNzJiZTM3NDlmMzAwZTkyZGYxMjAyMGQ0NDE0YzU0"), this.keepVertical);
        config.setDouble(StringMapper.getInstance().resolve("NTk1OTk1NDZkM2ViNjI2NzI5MTI2MjhkZDg4ODAzZTZkNThlNTNj"), this.multiplier);
        saveConfig(config);
    }

    public void setKeepVertical(boolean keepVertical) {
        this.keepVertical = keepVertical;
        save();
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
        save();
    }


    Slider multiplierSlider = null;
    Checkbox verticalToggle = null;

    @Override
    public int render(ClickGui gui, int x, int y, boolean rebuild) {
        if (rebuild || multiplierSlider == null || verticalToggle == null) {
            this.multiplierSlider = new Slider(x + 115, y + 15, 0, 5, multiplier, true);
            this.verticalToggle = new Checkbox(x + 20 + Game.getInstance().getPlayerController().getStringWidth(StringMapper.getInstance().resolve("ZTkwNWY4N2JkZjE4ZTVkZGJiNmIyNjYzZjcwMjA4ZTlh")), y + 35, keepVertical);
        }

        gui.drawString(StringMapper.getInstance().resolve("MzUyYjk2MDc3N2E5ZGNhOGJhYmQzNTI3N2U2YzhlNDJk"), x + 5, y, 0xffffffff);
        gui.drawString(StringMapper.getInstance().resolve("ZTkwNWY4N2JkZjE4ZTVkZGJiNmIyNjYzZjcwMjA4ZTlh"), x + 5, y + 35, 0xffffffff);
        if (multiplier != 0) {
            gui.drawString(StringMapper.getInstance().resolve("Y2YzOGI1YjAzM2UyNjYyMTU2OTk0MzliZGZhZDc2MjI5ZjE3NzE0NzIxYTAy"), x + 5, y + 45, 0xFFFFFFFF);
        }

        multiplierSlider.render(gui);
        verticalToggle.render(gui);

        if (multiplierSlider.isChanged()) {
            setMultiplier(multiplierSlider.pollValue());
        }

        if (verticalToggle.isChanged()) {
            setKeepVertical(verticalToggle.pollChecked());
        }

        return 85;
    }

    @Override
    public void onPress(int x, int y, int button) {
        multiplierSlider.onMousePressed(x, y, button);
        verticalToggle.onMousePressed(x, y, button);
    }

    @Override
    public void onDrag(int x, int y, int button, long timeSincePressed) {
        multiplierSlider.onMouseDragged(x, y, button, timeSincePressed);
    }

    @Override
    public void onRelease(int x, int y, int button) {
        multiplierSlider.onMouseReleased(x, y, button);
    }
}

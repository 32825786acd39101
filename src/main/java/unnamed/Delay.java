package unnamed;

public class Delay extends ClientModule {
	private long delayMs = 1800;
	public Delay() {
		super(StringMapper.getInstance().resolve("NTFhN2IxNmZiNDU3Y2I2YzZlZmM5YzE0MDc5OTc4YjRiYTlh"));
		this.delayMs = getConfig().getLong(StringMapper.getInstance().resolve("NGU4NTU3ZjdhZDQwZWU5NTc1NzdmMGFiZjExN2Y3NDEwOGY0"), delayMs);
	}
	public long getDelay() {
		return delayMs;
	}
	public void setDelay(long delay) {
		this.delayMs = delay;
		this.save();
	}
	@Override
	public void save() {
		Settings cfg = buildConfig();
		cfg.put(StringMapper.getInstance().resolve("NGU4NTU3ZjdhZDQwZWU5NTc1NzdmMGFiZjExN2Y3NDEwOGY0"), this.delayMs);
		this.saveConfig(cfg);
	}
	Slider delaySlider = null;
	@Override
	public int render(ClickGui gfx, int x, int y, boolean rebuild) {
		if (rebuild || delaySlider == null) {
			delaySlider = new Slider(x + 85, y, 0.0, 2000.0, delayMs, false);
		}
		gfx.drawString(StringMapper.getInstance().resolve("ZjVmNmVjMmMxZmQ1MDA3ZWNhODliNzUwMDE0OTVhY2E3ZjdiZjI0"), x + 5, y, 0xFFFFFFFF);
		delaySlider.render(gfx);
		if (delaySlider.isChanged()) {
			this.setDelay((long) delaySlider.pollValue());
		}
		return 25;
	}
	@Override
	public void onPress(int x, int y, int button) {
		delaySlider.onMousePressed(x, y, button);
	}
	@Override
	public void onDrag(int x, int y, int button, long timeSincePressed) {
		delaySlider.onMouseDragged(x, y, button, timeSincePressed);
	}
	@Override
	public void onRelease(int x, int y, int button) {
		delaySlider.onMouseReleased(x, y, button);
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZTk4NmIzYzAwZGNkNjdlZjY1NTlhZWRhY2U4MTFiYmU3");
	}
}

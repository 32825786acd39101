/*
 * Reports whether a move counts as fall-safe. While enabled with avoid-fall set, isFallSafe is
 * true only when getFallDistance exceeds 5. While disabled, it returns the caller's previous
 * value. getFallDistance scans up to eight blocks straight down from the player for the first
 * block whose name lacks "air". The avoid-fall option is loaded when constructed, shown as a
 * checkbox on the settings page, and saved whenever that checkbox changes.
 */
package unnamed;

public class FallProtectModule extends ClientModule {

	private boolean avoidFall = false;
	
	public FallProtectModule() {
		super(StringMapper.getInstance().resolve("ZjhlN2U0OTUwY2JhOTI0ZjVhMzI2NmQ0ODg1ZGI0YmMxMmRkYzU1ZDRkNDFh"));
		// The field's initial false is the default when nothing is stored.
		avoidFall = getConfig().getBoolean(StringMapper.getInstance().resolve("NThmMmM3NTY2OGEyZDg3NDRhOGFmOWUzNjRmNWJkYTc2NDRiM2YwZDc4NGFi"), this.avoidFall);
	}

	@Override
	public void save() {
		Settings config = buildConfig();
		config.setBoolean(StringMapper.getInstance().resolve("NThmMmM3NTY2OGEyZDg3NDRhOGFmOWUzNjRmNWJkYTc2NDRiM2YwZDc4NGFi"), avoidFall);
		saveConfig(config);
	}

	/**
	 * Saves immediately, so a checkbox change persists at once.
	 */
	public void setAvoidFall(boolean avoidFall) {
		this.avoidFall = avoidFall;
		save();
	}
	
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZWNmMTc2ZmNiY2I2ZjExMmEyOTljYTFjZDdiMDgzODk4YjVk");
	}
	
	/**
	 * Distance from the player down to the first non-air block within 8 blocks,
	 * or 999 if there is none.
	 */
	public double getFallDistance() {
		
		BlockPos pos = new BlockPos(PathHelper.getPlayerPos());
		
		// Checks the eight blocks directly below the player's block, one level at a time.
		for (int i=0 ; i<8 ; i++) {
			pos = pos.offset(0, -1, 0);
			if (!Client.getGame().getWorld().getBlockName(pos).contains("air")) { //Check if the block isn't air.
				// For example, a player at y 70.0 with the first solid block at y 64 gives 70 - 64
				// - 1 = 5.
				return PathHelper.getPlayerPos().y - pos.getY() - 1.0; //Minus 1 because the player lands on top of the block.
			}
		}
		
		// Returned when all eight blocks are air; since 999 exceeds 5, isFallSafe treats this case
		// as safe.
		return 999;
	}
	
	Checkbox checkbox = null;
	
	@Override
	public int render(ClickGui graphics, int x, int y, boolean rebuild) { //Same idea as the color module's page.
		// The checkbox is created on the first render (when it is still null) and again on every
		// rebuild.
		if (rebuild || checkbox == null) {
			checkbox = new Checkbox(x + 20 + Client.getGame().getWorld().getStringWidth(StringMapper.getInstance().resolve("MWNjYzNmNDNhZDVhNmFkYjNmMWEwY2YwNzc4NGQxZTRjOTgzNzc5OWQ0NDY1")), y, avoidFall);
		}
		
		graphics.drawString(StringMapper.getInstance().resolve("MWNjYzNmNDNhZDVhNmFkYjNmMWEwY2YwNzc4NGQxZTRjOTgzNzc5OWQ0NDY1"), x + 5, y, -1);
		checkbox.render(graphics);
		
		// A changed state is read once through pollChecked and applied through setAvoidFall, which
		// also saves it.
		if (checkbox.isChanged()) {
			setAvoidFall(checkbox.pollChecked());
		}
		
		return 45;
	}
	
	@Override
	public void onPress(int x, int y, int button) {
		checkbox.onMousePressed(x, y, button);
	}
	
	public boolean isFallSafe(boolean old, double x, double y, double z) {
		if (enabled) {
			if (avoidFall) { //Only safe when the drop below is more than 5 blocks.
				return getFallDistance() > 5;
			}
			return true;
		} else {
			return old; //The module is disabled, keep the previous result.
		}
	}
	
}

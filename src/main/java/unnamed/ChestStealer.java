package unnamed;

public class ChestStealer extends ClientModule {
	int tickCount = 0;
	int lastSlot = -1;
	public ChestStealer() {
		super(StringMapper.getInstance().resolve("OTZlMDg4ZGFiNDhkNjNmYmEzOGQxMDg5YTY4ZDU1ODNk"));
	}
	@Override
	public void onTick() {
		if (!enabled) return;
		tickCount++;
		if (tickCount % 2 == 0) {
			Inventory inv = Game.getInstance().getController().getOpenContainer();
			if (inv != null) {
				int i = 0;
				int maxSlots = 0;
				if (inv.getItems().size() == 63) {
					maxSlots = 9 * 3;
				} else if (inv.getItems().size() == 90) {
					maxSlots = 9 * 6;
				}
				if (maxSlots > 0) {
					for (InventoryStack slot : inv.getItems()) {
						if (slot != null) {
							if (i < maxSlots) {
								if (lastSlot < i) {
									lastSlot = i;
									Game.getInstance().getController().clickWindow(inv.getId(), i, 0, 1);
								}
								// wait on the first filled slot until it empties
								return;
							}
						}
						i++;
					}
					Game.getInstance().getController().closeWindow();
				}
			} else {
				lastSlot = -1;
			}
		}
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("MzBhZDIwZDA1YTkyMDFlMjMwOGJiNDE0NjJkNDFlYzg5MmQ1ZWI5");
	}
}

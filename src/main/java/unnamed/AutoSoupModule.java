package unnamed;

public class AutoSoupModule extends ClientModule {

    long ticks = 0;

    public AutoSoupModule() {
        super(StringMapper.getInstance().resolve("N2QxOTg1MDQwNDE4Y2RjNzZhNTI5MGI0YTgyZTgwZmE3MThlZTlk"));
    }

    @Override
    public void onTick() {
        if (enabled) {
            Entity player = Game.getInstance().getWorld().getPlayer();
            if (ticks % 10 == 0) {
                if (player.fallDistance > 0 && player.fallDistance <= player.maxFallDistance - 3) {
                    Inventory inventory = Game.getInstance().getPlayerController().getInventory();
                    int slot = Game.getInstance().getPlayerController().getCurrentSlot();
                    if (selectSoup(inventory)) {
                        Game.getInstance().getPlayerController().syncInventory();
                        Game.getInstance().getPlayerController().windowClick(0, Game.getInstance().getPlayerController().getCurrentSlot() + inventory.getSlots().size() - 9, 0, 4);
                        Game.getInstance().getPlayerController().setCurrentSlot(slot);
                    }
                }
            }
            ticks++;
        }
    }

    public boolean selectSoup(Inventory inventory) {
        // Look in the hotbar first, remembering a free hotbar slot.
        int emptySlot = 8;
        for (int slotIndex = inventory.getSlots().size() - 9; slotIndex < inventory.getSlots().size(); slotIndex ++) {
            InventoryStack stack = inventory.getSlots().get(slotIndex);
            if (stack != null) {
                if (stack.getItemId() == 282) {
                    Game.getInstance().getPlayerController().setCurrentSlot(slotIndex - inventory.getSlots().size() + 9);
                    return true;
                }
            } else {
                emptySlot = slotIndex - inventory.getSlots().size() + 9;
            }
        }
        // Otherwise swap one from the main inventory into the hotbar.
        for (int slotIndex = 9; slotIndex < inventory.getSlots().size(); slotIndex ++) {
            InventoryStack stack = inventory.getSlots().get(slotIndex);
            if (stack != null && stack.getItemId() == 282) {
                Game.getInstance().getPlayerController().windowClick(0, slotIndex, emptySlot, 2);
                Game.getInstance().getPlayerController().setCurrentSlot(emptySlot);
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("NDBlMDJiMDA3YmQwOWFlNjg0Y2RhYmYzOWJkYWU0ZmE2NDZiYzg5ZTAxNWU5");
    }
}

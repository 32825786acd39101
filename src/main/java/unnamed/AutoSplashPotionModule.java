package unnamed;

public class AutoSplashPotionModule extends ClientModule {

    long ticks = 0;

    public AutoSplashPotionModule() {
        super(StringMapper.getInstance().resolve("M2Y5YWU4N2I2OTI2ZmU4MTg0MGY5Y2E5Nzc2NjliNzU5NmFjMjU0ZGE1"));
    }

    @Override
    public void onTick() {
        if (enabled) {
            Entity player = Game.getInstance().getWorld().getPlayer();
            if (ticks % 10 == 0) {
                if (player.fallDistance > 0 && player.fallDistance <= player.maxFallDistance - 7) {
                    int slot = Game.getInstance().getPlayerController().getCurrentSlot();
                    if (selectSplashPotion()) {
                        Game.getInstance().getPlayerController().useItemAt(player.posX, 94 + Game.getInstance().getRandom().nextFloat(), player.posZ);
                        Game.getInstance().getPlayerController().syncInventory();
                        Game.getInstance().getPlayerController().setCurrentSlot(slot);
                    }
                }
            }
            ticks++;
        }
    }

    public boolean selectSplashPotion() {
        Inventory inventory = Game.getInstance().getPlayerController().getInventory();

        // Look in the hotbar first, remembering a free hotbar slot.
        int emptySlot = 8;
        for (int slotIndex = inventory.getSlots().size() - 9; slotIndex < inventory.getSlots().size(); slotIndex ++) {
            InventoryStack stack = inventory.getSlots().get(slotIndex);
            if (stack != null) {
                if (stack.getItemId() == 373) {
                    if (stack.getDamage() == 16453) {
                        Game.getInstance().getPlayerController().setCurrentSlot(slotIndex - inventory.getSlots().size() + 9);
                        return true;
                    }
                    if (stack.getDamage() == 16421) {
                        Game.getInstance().getPlayerController().setCurrentSlot(slotIndex - inventory.getSlots().size() + 9);
                        return true;
                    }
                }
            } else {
                emptySlot = slotIndex - inventory.getSlots().size() + 9;
            }
        }
        // Otherwise swap one from the main inventory into the hotbar.
        for (int slotIndex = 9; slotIndex < inventory.getSlots().size(); slotIndex ++) {
            InventoryStack stack = inventory.getSlots().get(slotIndex);
            if (stack != null && stack.getItemId() == 373) {
                if (stack.getDamage() == 16453) {
                    Game.getInstance().getPlayerController().windowClick(0, slotIndex, emptySlot, 2);
                    Game.getInstance().getPlayerController().setCurrentSlot(emptySlot);
                    return true;
                }
                if (stack.getDamage() == 16421) {
                    Game.getInstance().getPlayerController().windowClick(0, slotIndex, emptySlot, 2);
                    Game.getInstance().getPlayerController().setCurrentSlot(emptySlot);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("YjY3OTUzYzkyZDU2YWZiNDA3Y2JmZWIwYjI4MDg1MjdhMTc4MTc5");
    }
}

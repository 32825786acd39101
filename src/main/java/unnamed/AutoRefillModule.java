package unnamed;

public class AutoRefillModule extends ClientModule {

    int tickCounter = 0;

    public AutoRefillModule() {
        super(StringMapper.getInstance().resolve("OWM0M2EwNTQ3NGJhNzYxZmI0NzdmYTU4YjcwYTg1ODk5ZTk4"));
    }

    @Override
    public void onTick() {
        if (enabled) {
            tickCounter++;
            if (tickCounter % 5 == 0) {
                Inventory inventory = Game.getInstance().getPlayerController().getInventory();
                if (inventory == null) {
                    return;
                }

                if (moveBestMatch(inventory, StringMapper.getInstance().resolve("MDY0MzZkZDZlNDc1ZGFkODk3ODQ5ODNlYzdkNjAwMWNlMzA5ZTMy"))) {
                    return;
                }
                if (moveBestMatch(inventory, StringMapper.getInstance().resolve("MWViOWZkODczNTg1MDIzZTNiNDAyNWY1NDk0ODg5Njg5ZTg2YTA2"))) {
                    return;
                }
                if (moveBestMatch(inventory, StringMapper.getInstance().resolve("YTI4NmQ0Y2Y4ZTQzMjU4MjMxZWNmZjFjMWY5ZjYxZDQ4ODJiZDdj"))) {
                    return;
                }

                if (moveBestMatch(inventory, StringMapper.getInstance().resolve("NThhYzI1NWI1MmM3ZGU4OWE3NTI1YTIxZjlmODJlNzM5NTk5YjRi"))) {
                    return;
                }
            }
        }
    }

    public boolean moveBestMatch(Inventory inventory, String pieceName) {
        // Slots 5 to 8 hold the currently equipped piece.
        int equippedSlot = 0;
        double equippedValue = 0;
        for (int slot = 5; slot < inventory.getSlots().size(); slot++) {
            if (slot <= 8) {
                InventoryStack stack = inventory.getSlots().get(slot);
                if (stack != null) {
                    if (stack.getDisplayName().startsWith(pieceName)) {
                        equippedSlot = slot;
                        equippedValue = Game.getInstance().getPlayerController().getSlotValue(slot);
                    }
                }
            }
        }

        int slot = 0;
        double bestValue = 0;
        for (int i = 9; i < inventory.getSlots().size(); i++) {
            InventoryStack stack = inventory.getSlots().get(i);
            if (stack != null) {
                if (stack.getDisplayName().startsWith(pieceName)) {
                    double value = Game.getInstance().getPlayerController().getSlotValue(i);
                    if (value > bestValue) {
                        slot = i;
                        bestValue = value;
                    }
                }
            }
        }

        if (bestValue > 0 && bestValue > equippedValue) {
            if (equippedSlot == 0) {
                Game.getInstance().getPlayerController().windowClick(0, slot, 0, 1);
            } else {
                Game.getInstance().getPlayerController().windowClick(0, slot, 0, 0);
                Game.getInstance().getPlayerController().windowClick(0, equippedSlot, 0, 0);
                Game.getInstance().getPlayerController().windowClick(0, slot, 0, 0);
            }
            return true;
        }
        return false;
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("ZGM4NzNjNTdkNTVjODA0YTZkYWU4MWE5ZDdiZGQ5Y2ZmMWNlZmMyYjE1");
    }
}

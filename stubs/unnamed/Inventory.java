/*
 * Stand-in for the game engine's inventory or open container: numbered slots holding stacks or
 * nothing. In the player's 45 slots, 0 is the crafting output, 1 to 4 the crafting grid, 5 to 8
 * the armour, 9 to 35 the main inventory and 36 to 44 the hotbar.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    public int currentItem;
    private final int id;
    private final List<InventoryStack> slots = new ArrayList<>();

    public Inventory(int id, int size) {
        this.id = id;
        for (int i = 0; i < size; i++) {
            slots.add(null);
        }
    }

    public int getId() {
        return id;
    }

    public List<InventoryStack> getSlots() {
        return slots;
    }

    public List<InventoryStack> getItems() {
        return slots;
    }
}

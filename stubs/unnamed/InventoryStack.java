/*
 * Stand-in for the game engine's item stack: a named item and a count.
 */
package unnamed;

public class InventoryStack {
    private final String name;
    public int count;
    public int itemId, damage;

    public InventoryStack(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public InventoryStack(String name, int count, int itemId, int damage) {
        this(name, count);
        this.itemId = itemId;
        this.damage = damage;
    }

    public String getName() {
        return name;
    }

    public int getItemId() {
        return itemId;
    }

    public int getDamage() {
        return damage;
    }

    public String getDisplayName() {
        return name;
    }
}

/*
 * Stand-in for the game engine's item stack of an item kind, with a damage value; EMPTY holds
 * nothing.
 */
package unnamed;

public class ItemStack extends InventoryStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(TrackedObject obj) {
        this(new Item(obj.getLabel()), 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        super(item == null ? "air" : item.name, count, item == null ? 0 : item.id, damage);
        this.item = item;
    }

    /**
     * Gives null for EMPTY, unlike the engine, which gives the air item.
     */
    public Item getItem() {
        return item;
    }

    public int getDamageValue() {
        return damage;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public EnumAction getItemUseAction() {
        return item == null ? EnumAction.NONE : item.useAction;
    }

    public int getMaxItemUseDuration() {
        return item == null ? 0 : item.maxUseDuration;
    }
}

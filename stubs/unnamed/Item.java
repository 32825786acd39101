/*
 * Stand-in for the game engine's item kind, and the base of what the client is handed by the
 * engine: entities (with their id) and packets (a kind name, with the text of a chat packet).
 */
package unnamed;

public class Item {
    public int id;
    public String name;
    public String text;

    public Item(String name) {
        this.name = name;
    }

    public Item(String name, String text) {
        this.name = name;
        this.text = text;
    }

    // Members for the first-person renderer: how the item is used and for how many ticks.
    public EnumAction useAction = EnumAction.NONE;
    public int maxUseDuration;
    private static final java.util.Map<Block, Item> BLOCK_ITEMS = new java.util.HashMap<>();

    public static Item getItemFromBlock(Block block) {
        return BLOCK_ITEMS.computeIfAbsent(block, b -> new Item(b.name));
    }
}

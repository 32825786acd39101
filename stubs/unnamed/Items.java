/*
 * Stand-in for the game engine's item list: the items the mob code names.
 */
package unnamed;

public class Items {
    public static final Item WHEAT = new Item("wheat");
    public static final Item TEMPT_ITEM = new Item("tempt_item");
    public static final Item ITEM_HELMET = new Item("helmet");
    public static final Item BREEDING_REWARD = new Item("breeding_reward");
    public static final Item BOW = new Item("bow");
    public static final ItemMap FILLED_MAP = new ItemMap("filled_map");
}

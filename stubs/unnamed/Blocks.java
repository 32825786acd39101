/*
 * Stand-in for the game engine's block list: known blocks by name; other names are plain blocks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Blocks {
    private static final Map<String, Block> BY_NAME = new HashMap<>();
    private static final List<Block> IDS = new ArrayList<>();
    public static final Block AIR = register(new Block("air", Material.AIR));
    public static final Block STONE = register(new Block("stone", Material.OTHER));
    public static final Block GRASS = register(new Block("grass", Material.OTHER));
    public static final Block DIRT = register(new Block("dirt", Material.OTHER));
    public static final Block TALL_GRASS = register(new Block("tall_grass", Material.OTHER));
    public static final Block DOOR = register(new DoorBlock("door", Material.WOOD));
    public static final Block BARRIER = register(new Block("barrier", Material.OTHER));
    public static final Block IRON_DOOR = register(new DoorBlock("iron_door", Material.IRON));

    private static Block register(Block block) {
        BY_NAME.put(block.name, block);
        IDS.add(block);
        return block;
    }

    /**
     * An unknown name makes and registers a new plain block here, so later lookups find it; the
     * game's block lookup never creates blocks.
     */
    public static Block byName(String name) {
        Block block = BY_NAME.get(name);
        return block != null ? block : register(new Block(name, Material.OTHER));
    }

    static int idOf(Block block) {
        return IDS.indexOf(block);
    }
}

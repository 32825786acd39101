/*
 * Stand-in for the game engine's world: named blocks at positions (air where none is set), block
 * properties, and the entities it ticks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World {
    private final Map<BlockPos, String> blocks = new HashMap<>();
    private final Map<BlockPos, Map<String, String>> properties = new HashMap<>();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public long totalTime;

    /** A flat layout: stone from y 0 to 2 and grass at y 3, radius blocks around the origin. */
    public static World flat(int radius) {
        World world = new World();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                for (int y = 0; y < 3; y++) {
                    world.setBlock(new BlockPos(x, y, z), "stone");
                }
                world.setBlock(new BlockPos(x, 3, z), "grass");
            }
        }
        return world;
    }

    public String getBlock(BlockPos pos) {
        return blocks.getOrDefault(new BlockPos(pos.x, pos.y, pos.z), "air");
    }

    public void setBlock(BlockPos pos, String name) {
        BlockPos key = new BlockPos(pos.x, pos.y, pos.z);
        properties.remove(key);
        if (name == null || name.equals("air")) {
            blocks.remove(key);
        } else {
            blocks.put(key, name);
        }
    }

    public Map<String, String> getProperties(BlockPos pos) {
        return properties.computeIfAbsent(new BlockPos(pos.x, pos.y, pos.z), k -> new HashMap<>());
    }

    public boolean isLiquid(BlockPos pos) {
        String name = getBlock(pos);
        return name.equals("water") || name.equals("lava");
    }

    public boolean isSolid(BlockPos pos) {
        return !getBlock(pos).equals("air") && !isLiquid(pos);
    }

    /** The y just above the highest block in the column, or 0 when the column is empty. */
    public int getHeight(int x, int z) {
        int top = 0;
        for (BlockPos pos : blocks.keySet()) {
            if (pos.x == x && pos.z == z && pos.y + 1 > top) {
                top = pos.y + 1;
            }
        }
        return top;
    }

    public void spawnEntity(Entity entity) {
        entity.world = this;
        loadedEntityList.add(entity);
    }

    public void tick() {
        totalTime++;
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            if (entity.isDead) {
                loadedEntityList.remove(entity);
            } else {
                entity.tick();
            }
        }
    }
}

/*
 * The client's questions about the world the player is in, answered from the engine's world.
 */
package unnamed;

import java.awt.Color;

import java.util.Map;

public class WorldView {
    private final Game game;

    public WorldView(Game game) {
        this.game = game;
    }

    private World world() {
        return game.getMinecraft().world;
    }

    public EntityPlayerSP getPlayer() {
        return game.getMinecraft().player;
    }

    public String getBlockName(BlockPos pos) {
        return world().getBlock(pos);
    }

    public Map<String, String> getBlockProperties(BlockPos pos) {
        return world().getProperties(pos);
    }

    public boolean isAir(BlockPos pos) {
        return getBlockName(pos).equals("air");
    }

    public boolean isLiquid(BlockPos pos) {
        return world().isLiquid(pos);
    }

    public boolean isSolid(BlockPos pos) {
        return world().isSolid(pos);
    }

    public boolean isSolidBlock(BlockPos pos) {
        return world().isSolid(pos);
    }

    /** Blocks that hurt a player who stands in or next to them. */
    public boolean isDangerous(BlockPos pos) {
        String name = getBlockName(pos);
        return name.equals("lava") || name.equals("fire") || name.equals("cactus");
    }

    public int getHeight(int x, int z) {
        return world().getHeight(x, z);
    }

    public int getStringWidth(String text) {
        return game.getStringWidth(text);
    }

    /** Loads the world again as it starts, with the player back at its spawn point. */
    public void reload() {
        game.getMinecraft().loadWorld(World.flat(16), 0.5, 4, 0.5);
    }

    public java.util.List<Entity> getEntities() {
        return world().loadedEntityList;
    }

    /** Whether the player carries a stack whose name starts with one of the names. */
    public boolean hasItems(String... names) {
        for (InventoryStack stack : getPlayer().inventory.getSlots()) {
            if (stack != null && PathHelper.startsWithAny(stack.getName(), names)) {
                return true;
            }
        }
        return false;
    }

    /** The map colour of a block, darker for shade 0 and brighter for shade 2. */
    public Color getBlockColor(BlockPos pos, int shade) {
        String name = getBlockName(pos);
        Color color = name.contains("grass") ? new Color(90, 160, 60) : name.contains("water") ? new Color(50, 90, 220)
                : name.contains("stone") ? new Color(125, 125, 125) : name.equals("air") ? Color.WHITE : new Color(name.hashCode() & 0xFFFFFF);
        return shade == 0 ? color.darker() : shade == 2 ? color.brighter() : color;
    }
}

/*
 * The client's questions about the world the player is in, answered from the engine's world.
 */
package unnamed;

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
}

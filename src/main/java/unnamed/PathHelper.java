/*
 * The base of the client's bots, run on the player's ticks, and the moves they are built from:
 * walking along a found path, breaking and placing blocks, picking a held block, and finding the
 * blocks around the player. Each move acts at once on the game's world and player.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class PathHelper {

    /** One step of the bot, on a tick of the player. */
    public void tick() {
    }

    public static Vec3 getPlayerPos() {
        return new Vec3(new BlockVector(Game.getInstance().getPlayer().getPosition()));
    }

    /** The positions in the cube of the given radius around a point. */
    public static List<BlockVector> blocksInRadius(Vec3 center, int radius) {
        List<BlockVector> blocks = new ArrayList<>();
        BlockVector origin = new BlockVector(center);
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    blocks.add(origin.offset(x, y, z));
                }
            }
        }
        return blocks;
    }

    public static void breakBlock(BlockVector pos) {
        Game.getInstance().getPlayerController().interactBlock(true, pos, Direction.UP);
    }

    /** Moves the player to the middle of the block it stands in. */
    public static void centerOnBlock() {
        Vec3 centre = getPlayerPos().blockCenter();
        Game.getInstance().getPlayerController().sendPosition(centre.x, getPlayerPos().y, centre.z, true);
    }

    /**
     * Takes into the hand a hotbar stack whose name starts with one of the names, bringing one up
     * from the rest of the inventory if the hotbar has none. False when the player holds none.
     */
    public static boolean selectItem(String... names) {
        PlayerController controller = Game.getInstance().getPlayerController();
        List<InventoryStack> slots = controller.getInventory().getSlots();
        int hotbar = slots.size() - 9;
        for (int i = hotbar; i < slots.size(); i++) {
            if (slots.get(i) != null && startsWithAny(slots.get(i).getName(), names)) {
                controller.setCurrentSlot(i - hotbar);
                return true;
            }
        }
        for (int i = 9; i < hotbar; i++) {
            if (slots.get(i) != null && startsWithAny(slots.get(i).getName(), names)) {
                controller.windowClick(0, i, controller.getCurrentSlot(), 2);
                return true;
            }
        }
        return false;
    }

    static boolean startsWithAny(String name, String... prefixes) {
        for (String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Breaks what stands at the player's feet and head. */
    public static void clearPath() {
        BlockVector feet = new BlockVector(getPlayerPos());
        for (BlockVector pos : new BlockVector[]{feet, feet.offset(0, 1, 0)}) {
            if (!Game.getInstance().getWorld().isAir(pos)) {
                breakBlock(pos);
            }
        }
    }

    /**
     * The air positions reached from the player's feet through air, within the radius, and the
     * blocks that border them.
     */
    public static ArrayList<BlockVector> floodFill(int radius) {
        WorldView world = Game.getInstance().getWorld();
        BlockVector start = new BlockVector(getPlayerPos());
        ArrayList<BlockVector> found = new ArrayList<>();
        ArrayDeque<BlockVector> queue = new ArrayDeque<>();
        queue.add(start);
        found.add(start);
        int[][] steps = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
        while (!queue.isEmpty()) {
            BlockVector pos = queue.poll();
            for (int[] step : steps) {
                BlockVector next = pos.offset(step[0], step[1], step[2]);
                if (!found.contains(next) && Math.abs(next.x - start.x) <= radius
                        && Math.abs(next.y - start.y) <= radius && Math.abs(next.z - start.z) <= radius) {
                    found.add(next);
                    if (world.isAir(next)) {
                        queue.add(next);
                    }
                }
            }
        }
        return found;
    }

    /** Places the held block at the position, looking at it first when asked. */
    public static void placeBlockAt(BlockVector pos, boolean look, boolean swing) {
        if (look) {
            lookAt(new Vec3(pos));
        }
        Game.getInstance().getPlayerController().placeBlock(pos);
    }

    /** Pillars up one block: jumps and places the held block where the feet were; false if none went down. */
    public static boolean pillarUp() {
        Vec3 pos = getPlayerPos();
        BlockVector feet = new BlockVector(pos);
        Game.getInstance().getPlayerController().sendPosition(pos.x, pos.y + 1, pos.z, false);
        placeBlockAt(feet, false, true);
        boolean placed = !Game.getInstance().getWorld().isAir(feet);
        Game.getInstance().getPlayerController().sendPosition(pos.x, placed ? pos.y + 1 : pos.y, pos.z, true);
        return placed;
    }

    public static void placeBlockWait(BlockVector pos) {
        placeBlockAt(pos, true, true);
    }

    /** Harvests the block with a click on its top, leaving its place free to plant again. */
    public static void harvestBlock(BlockVector pos) {
        Game.getInstance().getPlayerController().interactBlock(true, pos, Direction.UP);
    }

    public static void lookAt(Vec3 target) {
        Entity player = Game.getInstance().getPlayer();
        double dx = target.x + 0.5 - player.posX, dy = target.y + 0.5 - player.posY - 1.6, dz = target.z + 0.5 - player.posZ;
        player.rotationYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
        player.rotationPitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    /**
     * Walks the player along the path found to the target, step by step; with closest set, a
     * target that cannot be reached is walked towards as far as the path finder gets.
     */
    public static void walkTo(Vec3 target, boolean closest) {
        PathFinder finder = new PathFinder(getPlayerPos(), target);
        finder.setFallBackToClosest(closest);
        finder.findPath();
        for (Vec3 point : finder.getPath()) {
            Game.getInstance().getPlayerController().sendPosition(point.x, point.y, point.z, true);
        }
    }
}

package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PathTest {

    private EntityPlayerSP player;

    @BeforeEach
    void start() throws Exception {
        player = TestClient.start(TestClient.settings("path"));
    }

    private static void wall(int x0, int x1, int z0, int z1) {
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                for (int y = 4; y <= 5; y++) {
                    Game.getInstance().getMinecraft().world.setBlock(new BlockPos(x, y, z), "stone");
                }
            }
        }
    }

    @Test
    void pathGoesAroundWall() {
        wall(-3, 3, 3, 3);
        PathFinder finder = new PathFinder(new Vec3(0.5, 4, 0.5), new Vec3(0.5, 4, 5.5));
        finder.findPath();
        List<Vec3> path = finder.getPath();
        Vec3 last = path.get(path.size() - 1);
        assertEquals(5.5, last.z);
        assertEquals(4, last.y);
        assertTrue(path.stream().anyMatch(p -> Math.abs(p.x) > 3), "goes round the wall end");
        for (Vec3 p : path) {
            assertTrue(Game.getInstance().getWorld().isAir(new BlockPos2(p)), "through air: " + p.x + " " + p.z);
        }
    }

    @Test
    void pathTakesAGapAtNegativeX() {
        wall(-3, 3, 3, 3);
        Game.getInstance().getMinecraft().world.setBlock(new BlockPos(-1, 4, 3), "air");
        Game.getInstance().getMinecraft().world.setBlock(new BlockPos(-1, 5, 3), "air");
        PathFinder finder = new PathFinder(new Vec3(0.5, 4, 0.5), new Vec3(0.5, 4, 5.5));
        finder.findPath();
        for (Vec3 p : finder.getPath()) {
            assertTrue(Game.getInstance().getWorld().isAir(new BlockPos2(p)), "through air: " + p.x + " " + p.z);
        }
        assertTrue(finder.getPath().stream().anyMatch(p -> p.x == -0.5 && p.z == 3.5), "through the gap");
    }

    @Test
    void walkToReachesTargetBehindWall() {
        wall(-3, 3, 3, 3);
        PathHelper.walkTo(new Vec3(0.5, 4, 5.5), true);
        assertEquals(5.5, player.posZ);
        assertEquals(0.5, player.posX);
    }

    @Test
    void walledInTargetHasNoPath() {
        wall(-1, 1, 4, 6);
        Game.getInstance().getMinecraft().world.setBlock(new BlockPos(0, 4, 5), "air");
        Game.getInstance().getMinecraft().world.setBlock(new BlockPos(0, 5, 5), "air");
        PathFinder finder = new PathFinder(new Vec3(0.5, 4, 0.5), new Vec3(0.5, 4, 5.5));
        finder.findPath();
        assertTrue(finder.getPath().isEmpty());
    }

    @Test
    void miningBotPillarsUpToTunnelHeight() {
        List<ItemStack2> slots = player.inventory.getSlots();
        slots.set(slots.size() - 1, new ItemStack2(StringMapper.getInstance().resolve("NmVkNzI0YTFjYjE2Mzc4N2UzMDAwOWJjNzgzZTNiYWZj"), 64, 4, 0));
        Module2.getModule2().toggle();
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> Client.tick(Game.getInstance()));
        assertTrue(player.posY >= 10, "climbed to " + player.posY);
        for (int y = 4; y < 10; y++) {
            assertFalse(Game.getInstance().getWorld().isAir(new BlockPos2(0, y, 0)), "pillar at " + y);
        }
    }

    @Test
    void miningBotTunnelsTowardsATargetAndMinesIt() {
        World world = Game.getInstance().getMinecraft().world;
        for (int x = -10; x <= 10; x++) {
            for (int z = -1; z <= 1; z++) {
                world.setBlock(new BlockPos(x, 9, z), "stone");
            }
        }
        BlockPos target = new BlockPos(-7, 12, 0);
        world.setBlock(target, key("NGRmMjNhZGUxMDJkY2Y4Zjg4OGQwNGExZjMwYWQ2YmY5"));
        player.setPosition(0.5, 10, 0.5);
        Module2.getModule2().toggle();
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> Client.tick(Game.getInstance()));
        assertEquals("air", world.getBlock(target));
    }

    @Test
    void miningBotWithoutBlocksStopsClimbing() {
        Module2.getModule2().toggle();
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> Client.tick(Game.getInstance()));
        assertEquals(4, player.posY);
    }
    @Test
    void reachOverrideHarvestsAndReplantsInReach() {
        World world = Game.getInstance().getMinecraft().world;
        BlockPos melon = new BlockPos(3, 4, 0), wheat = new BlockPos(0, 4, 3);
        world.setBlock(melon, key("MTg1MzE1NDE0ZjMzYWVmMGYxOGExNDZhYzMyN2RjMzI1"));
        world.setBlock(wheat, key("YmM2MTg0ZWEyYTc4NDJjNTUzYmE3ZTg3M2Y1NzQ5YTZhYmZmZDI4"));
        world.getProperties(wheat).put("age", "7");
        List<ItemStack2> slots = player.inventory.getSlots();
        slots.set(slots.size() - 2, new ItemStack2(key("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), 5, 5, 0));
        Module2.getModule14().toggle();
        Client.tick(Game.getInstance());
        assertEquals("air", world.getBlock(melon));
        assertEquals(key("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), world.getBlock(wheat));
        assertEquals(4, slots.get(slots.size() - 2).count);
        assertEquals(0.5, player.posX);
        Module2.getModule14().toggle();
        assertNull(player.bot);
    }

    private static String key(String k) {
        return StringMapper.getInstance().resolve(k);
    }
}

package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import java.util.ArrayList;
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
            assertTrue(Game.getInstance().getWorld().isAir(new BlockVector(p)), "through air: " + p.x + " " + p.z);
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
            assertTrue(Game.getInstance().getWorld().isAir(new BlockVector(p)), "through air: " + p.x + " " + p.z);
        }
        assertTrue(finder.getPath().stream().anyMatch(p -> p.x == -0.5 && p.z == 3.5), "through the gap");
    }

    @Test
    void comparatorsOrderDifferencesBelowOne() {
        assertTrue(new DistanceComparator(new Vec3(0, 0, 0)).compare(new Vec3(2.2, 0, 0), new Vec3(2, 0, 0)) > 0);
        PathFinder finder = new PathFinder(new Vec3(0, 0, 0), new Vec3(0, 0, 0));
        PathNode near = new PathNode(finder, new Vec3(0, 0, 0), null, null, 10.2, 0, 0);
        PathNode far = new PathNode(finder, new Vec3(0, 0, 0), null, null, 10.7, 0, 0);
        assertTrue(new PathNodeComparator(finder).compare(far, near) > 0);
    }

    @Test
    void pathFallsIntoAHole() {
        World world = Game.getInstance().getMinecraft().world;
        world.setBlock(new BlockPos(0, 3, 5), "air");
        world.setBlock(new BlockPos(0, 2, 5), "air");
        PathFinder finder = new PathFinder(new Vec3(0.5, 4, 0.5), new Vec3(0.5, 2, 5.5));
        finder.findPath();
        List<Vec3> path = finder.getPath();
        assertEquals(2, path.get(path.size() - 1).y);
        assertEquals(5.5, path.get(path.size() - 1).z);
    }

    @Test
    void fallBackPathOntoARaisedFloorRunsStepByStepToTheEnd() {
        World world = Game.getInstance().getMinecraft().world;
        for (int x = 1; x <= 4; x++) {
            for (int z = -2; z <= 6; z++) {
                world.setBlock(new BlockPos(x, 4, z), "stone");
            }
        }
        PathFinder finder = new PathFinder(new Vec3(0.5, 4, 0.5), new Vec3(2.5, 5, 2.5));
        finder.setFallBackToClosest(true);
        finder.findPath();
        List<Vec3> path = finder.getPath();
        Vec3 previous = new Vec3(0.5, 4, 0.5);
        for (Vec3 p : path) {
            assertTrue(previous.distanceSqTo(p) <= 3, "from " + previous.x + " " + previous.z + " to " + p.x + " " + p.z);
            previous = p;
        }
        assertEquals(5, previous.y);
        assertEquals(2.5, previous.z);
    }

    @Test
    void nodeReachedAgainMoreCheaplyTakesItsNewParentsRoute() {
        Vec3 start = new Vec3(0.5, 4, 0.5), side = new Vec3(1.5, 4, 0.5), point = new Vec3(1.5, 4, 1.5);
        PathFinder finder = new PathFinder(start, new Vec3(9.5, 4, 9.5));
        PathNode parent = new PathNode(finder, start, null, new ArrayList<>(List.of(start)), 0, 0, 0);
        finder.addNode(parent, point, 15);
        finder.addPath(parent, new ArrayList<>(List.of(side, point)), 2);
        assertEquals(List.of(start, side, point), finder.getNode(point).getPath());
        finder.addNode(parent, point, 0);
        assertEquals(List.of(start, point), finder.getNode(point).getPath());
    }

    @Test
    void pathClimbsAtNegativeCoordinates() {
        World world = Game.getInstance().getMinecraft().world;
        for (int y = 4; y <= 7; y++) {
            world.setBlock(new BlockPos(-3, y, -3), key("NjNlODI3MmJiMjA5ODA5Y2Q2MzAxODIwNjFlZDEzNDQ0"));
            world.setBlock(new BlockPos(-4, y, -3), "stone");
        }
        PathFinder finder = new PathFinder(new Vec3(0.5, 4, 0.5), new Vec3(-3.5, 8, -2.5));
        finder.findPath();
        Vec3 top = finder.getPath().stream().filter(p -> p.y == 8).findFirst().get();
        assertEquals(new BlockPos(-3, 8, -3), new BlockPos(top));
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
        List<InventoryStack> slots = player.inventory.getSlots();
        slots.set(slots.size() - 1, new InventoryStack(StringMapper.getInstance().resolve("NmVkNzI0YTFjYjE2Mzc4N2UzMDAwOWJjNzgzZTNiYWZj"), 64, 4, 0));
        ClientModule.getFastPlaceModule().toggle();
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> Client.tick(Game.getInstance()));
        assertTrue(player.posY >= 10, "climbed to " + player.posY);
        for (int y = 4; y < 10; y++) {
            assertFalse(Game.getInstance().getWorld().isAir(new BlockVector(0, y, 0)), "pillar at " + y);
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
        ClientModule.getFastPlaceModule().toggle();
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> Client.tick(Game.getInstance()));
        assertEquals("air", world.getBlock(target));
    }

    @Test
    void miningBotWithoutBlocksStopsClimbing() {
        ClientModule.getFastPlaceModule().toggle();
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
        List<InventoryStack> slots = player.inventory.getSlots();
        slots.set(slots.size() - 2, new InventoryStack(key("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), 5, 5, 0));
        ClientModule.getReachModule().toggle();
        Client.tick(Game.getInstance());
        assertEquals("air", world.getBlock(melon));
        assertEquals(key("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), world.getBlock(wheat));
        assertEquals(4, slots.get(slots.size() - 2).count);
        assertEquals(0.5, player.posX);
        ClientModule.getReachModule().toggle();
        assertNull(player.bot);
    }

    private static String key(String k) {
        return StringMapper.getInstance().resolve(k);
    }
}

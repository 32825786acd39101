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
    /** The highest y a block was ever set at. */
    private int top;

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
            top = Math.max(top, key.y);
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
        for (int y = top; y >= 0; y--) {
            if (blocks.containsKey(new BlockPos(x, y, z))) {
                return y + 1;
            }
        }
        return 0;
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

    // Members for the mob AI stand-in: rules, difficulty, block states, entity queries, and a log
    // of the events, sounds and particles the world would show.
    public boolean isRemote;
    public Difficulty difficulty = Difficulty.NORMAL;
    private final GameRules gameRules = new GameRules();
    public final List<String> events = new ArrayList<>();

    public GameRules getGameRules() {
        return gameRules;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public Difficulty getDifficultyForLocation(BlockPos pos) {
        return difficulty;
    }

    public boolean isDaytime() {
        return totalTime % 24000 < 12000;
    }

    /** Whether an entity stands in the block. */
    public boolean isOccupied(BlockPos pos) {
        for (Entity entity : loadedEntityList) {
            if (entity.isAlive() && new BlockPos(entity).equals(new BlockPos(pos.x, pos.y, pos.z))) {
                return true;
            }
        }
        return false;
    }

    public BlockState getBlockState(BlockPos pos) {
        return new BlockState(Blocks.byName(getBlock(pos)), getProperties(pos));
    }

    public void setBlockState(BlockPos pos, BlockState state, int flags) {
        setBlock(pos, state.getBlock().name);
        getProperties(pos).putAll(state.properties);
    }

    /** Removes the block; a door goes with its other half. */
    public void removeBlock(BlockPos pos) {
        boolean door = Blocks.byName(getBlock(pos)) instanceof DoorBlock;
        setBlock(pos, "air");
        for (BlockPos half : new BlockPos[] {pos.up(), pos.down()}) {
            if (door && Blocks.byName(getBlock(half)) instanceof DoorBlock) {
                setBlock(half, "air");
            }
        }
    }

    public void destroyBlock(BlockPos pos, boolean drop) {
        events.add("destroy " + pos + " " + getBlock(pos));
        removeBlock(pos);
    }

    public boolean isAirBlock(BlockPos pos) {
        return getBlock(pos).equals("air");
    }

    public boolean isSolidBlock(BlockPos pos, boolean orOpaque) {
        return isSolid(pos);
    }

    /** Unit boxes of the solid blocks the box touches. */
    public List<AABB> getCollisionBoxes(Entity entity, AxisAlignedBB box) {
        List<AABB> boxes = new ArrayList<>();
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++) {
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++) {
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) {
                    if (isSolid(new BlockPos(x, y, z))) {
                        boxes.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
                    }
                }
            }
        }
        return boxes;
    }

    /** The first solid block on the line, in steps of a tenth of a block, or null. */
    public RayTraceResult rayTraceBlocks(Vec3d from, Vec3d to, boolean liquids, boolean ignoreNoBox, boolean last) {
        double length = from.distance(to);
        for (int i = 0; i <= length * 10; i++) {
            double t = length == 0 ? 0 : i / (length * 10);
            BlockPos pos = new BlockPos(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t, from.z + (to.z - from.z) * t);
            if (isSolid(pos)) {
                return new RayTraceResult(pos);
            }
        }
        return null;
    }

    public <T> List<T> getEntitiesOfClass(Class<? extends T> type, AxisAlignedBB box) {
        return getEntitiesOfClass(type, box, null);
    }

    /** Living members of the class whose boxes touch the box and that pass the filter. */
    public <T> List<T> getEntitiesOfClass(Class<? extends T> type, AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            if (type.isInstance(entity) && entity.isAlive() && entity.getBoundingBox().intersects(box)) {
                T member = type.cast(entity);
                if (filter == null || filter.apply(member)) {
                    found.add(member);
                }
            }
        }
        return found;
    }

    public <T> List<T> getEntitiesWithinAABB(Class<? extends T> type, AxisAlignedBB box) {
        return getEntitiesOfClass(type, box);
    }

    public <T> List<T> getEntitiesWithinAABB(Class<? extends T> type, AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
        return getEntitiesOfClass(type, box, filter);
    }

    /**
     * The nearest player passing the filter within the horizontal and vertical ranges, each scaled
     * by the factor the function gives for that player.
     */
    public Player getNearestEntity(double x, double y, double z, double horizontal, double vertical, com.google.common.base.Function<Player, Double> factor, com.google.common.base.Predicate<Player> filter) {
        Player nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity entity : loadedEntityList) {
            if (!(entity instanceof Player) || !entity.isAlive() || (filter != null && !filter.apply((Player) entity))) {
                continue;
            }
            double scale = factor == null ? 1.0D : factor.apply((Player) entity);
            double dx = entity.posX - x, dy = entity.posY - y, dz = entity.posZ - z, flat = dx * dx + dz * dz;
            if (flat <= horizontal * scale * horizontal * scale && Math.abs(dy) <= vertical * scale && flat + dy * dy < best) {
                best = flat + dy * dy;
                nearest = (Player) entity;
            }
        }
        return nearest;
    }

    /** The nearest living player that is no spectator, within the distance (any when negative). */
    public PlayerEntity getClosestPlayer(Entity from, double distance) {
        PlayerEntity nearest = null;
        for (Entity entity : loadedEntityList) {
            if (entity instanceof PlayerEntity && entity.isAlive() && !entity.isSpectator() && (distance < 0 || from.distanceTo(entity) <= distance)
                    && (nearest == null || from.distanceToSqr(entity) < from.distanceToSqr(nearest))) {
                nearest = (PlayerEntity) entity;
            }
        }
        return nearest;
    }

    public PlayerEntity getClosestPlayerToEntity(Entity from, double distance) {
        return getClosestPlayer(from, distance);
    }

    public LivingEntity getLivingEntity(java.util.UUID uuid) {
        for (Entity entity : loadedEntityList) {
            if (entity instanceof LivingEntity && entity.uuid.equals(uuid)) {
                return (LivingEntity) entity;
            }
        }
        return null;
    }

    public void addEntity(Entity entity) {
        spawnEntity(entity);
    }

    public void playEvent(PlayerEntity player, int type, BlockPos pos, int data) {
        playEvent(type, pos, data);
    }

    public void playEvent(int type, BlockPos pos, int data) {
        events.add("event " + type + " " + pos + " " + data);
    }

    public void sendBlockBreakProgress(int breakerId, BlockPos pos, int progress) {
        events.add("break " + breakerId + " " + pos + " " + progress);
    }

    public void sendEntityStatus(Entity entity, byte status) {
        events.add("status " + entity.getEntityId() + " " + status);
        entity.handleEntityEvent(status);
    }

    public void addParticle(ParticleType type, double x, double y, double z, double velX, double velY, double velZ) {
        events.add("particle " + type.name().toLowerCase());
    }

    public void spawnParticle(ParticleType type, double x, double y, double z, double velX, double velY, double velZ, int... data) {
        addParticle(type, x, y, z, velX, velY, velZ);
    }

    /** Packed light at a block: sky light 15 in the high half and block light 15 in the low, shifted by 4. */
    public int getLightLevel(BlockPos pos, int minBlockLight) {
        return 15 << 20 | 15 << 4;
    }

    public Scoreboard scoreboard = new Scoreboard();

    public Scoreboard getScoreboard() {
        return scoreboard;
    }
}

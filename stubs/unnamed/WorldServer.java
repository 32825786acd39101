/*
 * Plain stand-in for the game engine's server world: entity lists, chunk source, time, profiler
 * and the overridable steps a world subclass hooks into.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class WorldServer {
    protected final Random random = new Random();
    protected final Profiler theProfiler;
    protected final List<Object> eventListeners = new ArrayList<>();
    protected final List<Entity> loadedEntityList = new ArrayList<>();
    protected final List<Entity> entitiesToRemove = new ArrayList<>();
    protected final EntityIdMap entityIdMap = new EntityIdMap();
    protected ChunkProvider chunkSource;
    protected Scoreboard scoreboard;
    protected WorldInfo worldInfo = new WorldInfo();
    protected int updateLCG = new Random().nextInt();
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private long totalWorldTime, worldTime;

    public WorldServer(WorldSettings settings, SaveHandler saveHandler, WorldProvider provider, Profiler profiler, boolean client) {
        this.theProfiler = profiler;
    }

    public WorldInfo getWorldInfo() {
        return worldInfo;
    }

    public void setSpawnPoint(BlockPos pos) {
    }

    protected void setupWorld() {
    }

    protected void setupWorldEvents() {
    }

    public void tick() {
    }

    public long getTotalWorldTime() {
        return totalWorldTime;
    }

    public void setTotalWorldTime(long time) {
        totalWorldTime = time;
    }

    public long getWorldTime() {
        return worldTime;
    }

    public void setWorldTime(long time) {
        worldTime = time;
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    protected ChunkProvider createChunkProvider() {
        return null;
    }

    public ChunkProvider getChunkProvider() {
        return chunkSource;
    }

    /**
     * Always reports the chunk as loaded, whereas the engine's world asks its chunk source.
     */
    protected boolean isChunkLoaded(int x, int z, boolean allowEmpty) {
        return true;
    }

    protected void tickChunks() {
    }

    protected void tickChunkEffects(int x, int z, Chunk chunk) {
    }

    public Chunk getChunk(int x, int z) {
        return getChunkProvider().getChunk(x, z);
    }

    public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    /**
     * Only appends to the loaded list; unlike the engine, it never registers the entity in
     * entityIdMap, so getEntityById finds it only after a direct addEntity call.
     */
    public boolean spawnEntity(Entity entity) {
        return loadedEntityList.add(entity);
    }

    public void removeEntity(Entity entity) {
        entity.isDead = true;
        onEntityRemoved(entity);
    }

    protected void onEntityRemoved(Entity entity) {
    }

    protected void updateEntity(Entity entity) {
    }

    public Entity getEntityById(int id) {
        return entityIdMap.get(id);
    }

    public IBlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, IBlockState.AIR);
    }

    public boolean setBlockStateWithFlags(BlockPos pos, IBlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Gives a fixed zero here, where the engine computes the block's light level.
     */
    public int getLight(BlockPos pos) {
        return 0;
    }

    public int getLightFor(EnumSkyBlock type, BlockPos pos) {
        return 0;
    }

    public int getCombinedLight(BlockPos pos, int lightValue) {
        return lightValue;
    }

    public void playSound(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void playSound(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void spawnParticle(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void makeFireworks(double x, double y, double z, double xd, double yd, double zd, NBTTagCompound compound) {
    }

    public void sendPacket(Packet<?> packet) {
    }

    public void shutdown() {
    }

    protected void onWorldSaved() {
    }

    public CrashUtil addServerInfoToCrashReport(CrashReport report) {
        return new CrashUtil("Affected level");
    }

    /** Plain stand-in for the engine's id-to-entity table. */
    public static class EntityIdMap {
        private final Map<Integer, Entity> map = new HashMap<>();

        public void addEntity(int id, Entity entity) {
            map.put(id, entity);
        }

        public Entity get(int id) {
            return map.get(id);
        }

        public Entity removeObject(int id) {
            return map.remove(id);
        }
    }
}

/*
 * Combines server-world ticking with client-side effects: sounds go to the Minecraft sound
 * handler, particles to the effect renderer, and chunk ticks are centred on the local player. Each
 * tick advances world time, retries up to ten entities whose spawn failed, ticks the chunk
 * provider, then runs effects in up to ten not-yet-visited chunks around the player. Entities
 * added through spawnEntity or addEntityWithId are tracked in loadedEntities, and failed spawns
 * wait in entitiesToReenter; the crash-report detail classes read both sets.
 * setBlockStateWithFlags brackets the superclass call with integratedBlockUpdate, so code reached
 * during the call can ask whether the integrated controller started it.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Random;
import java.util.Set;

public class MultiplayerWorldServer extends WorldServer {

    private final MinecraftServer minecraftServer;
    private ServerChunkProvider chunkProvider;

    /**
     * Entities added through spawnEntity or addEntityWithId; an entry leaves when removed, or when
     * updateEntity finds it not persistent.
     */
    final Set<Entity> loadedEntities = Sets.newHashSet();
    /**
     * Entities whose spawn returned false, plus persistent tracked entities seen by updateEntity;
     * tick drains at most ten per call.
     */
    final Set<Entity> entitiesToReenter = Sets.newHashSet();
    final Minecraft minecraft = Minecraft.getMinecraft();

    /**
     * Active chunks already given effects in the current round; tickChunks keeps it a subset of
     * activeChunks and clears it once every active chunk has been visited.
     */
    private final Set<ChunkPos> visitedChunks = Sets.newHashSet();
    /**
     * Calls left before a cave sound may be tried; starts in 0..11999 and is reset to 6000..17999
     * after a sound plays.
     */
    private int ambientSoundDelay;

    protected Set<ChunkPos> activeChunks;

    /**
     * Player chunk at the last rebuild of activeChunks; starting at MIN_VALUE makes the first call
     * rebuild.
     */
    private int lastChunkX = Integer.MIN_VALUE;
    private int lastChunkZ = Integer.MIN_VALUE;

    /**
     * True only while a setBlockStateWithFlags call runs with the integrated controller reporting
     * a block update.
     */
    private boolean integratedBlockUpdate = false;

    public MultiplayerWorldServer(MinecraftServer server, ISaveHandler saveHandler, int dimension, Difficulty difficulty, Profiler profiler) {
        super(new WorldSettings(), new SaveHandler(saveHandler, "MpServer"),
                createWorldProvider(dimension), profiler,
                true);
        this.ambientSoundDelay = this.random.nextInt(12000);
        this.activeChunks = Sets.newHashSet();
        this.minecraftServer = server;
        getWorldInfo().setDifficulty(difficulty);
        // The world registers itself as one of its own event listeners.
        this.eventListeners.add(this);
        setSpawnPoint(new BlockPos(8, 64, 8));
        // createChunkProvider also fills the typed chunkProvider field that tick and
        // setChunkForced use.
        this.chunkSource = createChunkProvider();
        this.scoreboard = new Scoreboard();
        setupWorld();
        setupWorldEvents();
        FieldAccessor.register(this, FieldAccessor.worldLoaded);
        FieldAccessor.addListener(FieldAccessor.worldListenerHook, this);
        // Create integrated player controller, if needed
        if (minecraft.playerController != null
                && minecraft.playerController.getClass() == PlayerControllerMP.class) {
            // The class is compared exactly, so a null controller or a subclass of
            // PlayerControllerMP is left in place.
            minecraft.playerController = new IntegratedPlayerController(minecraft, server);
        }
    }

    /**
     * Uses the provider held by FieldAccessor when providerField is accessible, otherwise builds
     * one from the dimension's WorldProviderType.
     */
    private static WorldProvider createWorldProvider(int dimension) {
        return FieldAccessor.providerField.isAccessible()
                ? (WorldProvider) FieldAccessor.get(FieldAccessor.providerField, dimension)
                : WorldProviderType.get(dimension).createProvider();
    }

    @Override
    public void tick() {
        super.tick();
        // Total time always advances; world time only advances while doDaylightCycle is on.
        setTotalWorldTime(getTotalWorldTime() + 1);
        if (getGameRules().getBoolean("doDaylightCycle")) {
            setWorldTime(getWorldTime() + 1);
        }
        theProfiler.startSection("reEntryProcessing");

        // Takes one element per pass, so a large backlog is spread over ticks. A failed
        // spawnEntity re-queues the entity, and entities already in loadedEntityList are simply
        // dropped.
        for (int i = 0; i < 10 && !entitiesToReenter.isEmpty(); ++i) {
            Entity entity = entitiesToReenter.iterator().next();
            entitiesToReenter.remove(entity);
            if (!loadedEntityList.contains(entity)) {
                spawnEntity(entity);
            }
        }

        theProfiler.endStartSection("chunkCache");
        chunkProvider.tick();
        theProfiler.endStartSection("blocks");
        tickChunks();
        theProfiler.endSection();
    }

    public void invalidateBlockReceiveRegion(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    @Override
    protected ChunkProvider createChunkProvider() {
        // Storing and returning the same object keeps chunkProvider and chunkSource in step.
        return chunkProvider = new ServerChunkProvider(this);
    }

    @Override
    protected boolean isChunkLoaded(int x, int z, boolean allowEmpty) {
        // With allowEmpty true every position counts as loaded and the provider is not asked.
        if (!allowEmpty && getServerChunkProvider().getChunk(x, z).isEmpty()) {
            return false;
        }
        return true;
    }

    protected void updateActiveChunks() {
        // Floor division maps posX -0.5 to chunk -1, not 0.
        int chunkX = MathHelper.floor(minecraft.player.posX / 16d);
        int chunkZ = MathHelper.floor(minecraft.player.posZ / 16d);
        // The square is rebuilt only when the player changes chunk. With render distance 2 at
        // chunk (5, -3) it holds 25 chunks, from (3, -5) to (7, -1).
        if (chunkX != lastChunkX || chunkZ != lastChunkZ) {
            lastChunkX = chunkX;
            lastChunkZ = chunkZ;
            activeChunks.clear();
            int radius = minecraft.gameSettings.renderDistance;
            theProfiler.startSection("buildList");
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    activeChunks.add(new ChunkPos(dx + chunkX, dz + chunkZ));
                }
            }
            theProfiler.endSection();
        }
    }

    @Override
    protected void tickChunks() {
        updateActiveChunks();

        if (this.ambientSoundDelay > 0) {
            --this.ambientSoundDelay;
        }

        // Drops chunks that are no longer active, which keeps the size comparison below
        // meaningful.
        this.visitedChunks.retainAll(activeChunks);

        // Equal sizes mean every active chunk was visited, so a new round starts; an empty active
        // set also lands here.
        if (this.visitedChunks.size() == this.activeChunks.size()) {
            this.visitedChunks.clear();
        }

        // With 25 active chunks, three calls visit 10, 10 and 5 chunks, and the fourth call clears
        // the set and starts over.
        int visited = 0;
        for (ChunkPos chunkPos : activeChunks) {
            if (!this.visitedChunks.contains(chunkPos)) {
                int blockX = chunkPos.x * 16;
                int blockZ = chunkPos.z * 16;
                theProfiler.startSection("getChunk");
                tickChunkEffects(blockX, blockZ, getChunk(chunkPos.x, chunkPos.z));
                theProfiler.endSection();
                this.visitedChunks.add(chunkPos);
                ++visited;
                if (visited >= 10) {
                    return;
                }
            }
        }
    }

    public void setChunkForced(int x, int z, boolean forced) {
        if (forced) {
            chunkProvider.forceChunk(x, z);
        } else {
            chunkProvider.unforceChunk(x, z);
            // Unforcing marks the whole column, y 0 to 256, for a render update.
            markBlockRangeForRenderUpdate(x * 16, 0, z * 16, x * 16 + 15, 256, z * 16 + 15);
        }
    }

    @Override
    public boolean spawnEntity(Entity entity) {
        boolean spawned = super.spawnEntity(entity);
        // Tracked whether or not the spawn worked; a failed spawn is queued for retry below.
        loadedEntities.add(entity);
        if (spawned) {
            if (entity instanceof EntityPlayerMP) {
                // Only player entities get a PacketTrackedEntity handed to the sound handler.
                minecraft.getSoundHandler().play(new PacketTrackedEntity((EntityPlayerMP) entity));
            }
        } else {
            entitiesToReenter.add(entity);
        }
        return spawned;
    }

    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        loadedEntities.remove(entity);
    }

    @Override
    protected void onEntityRemoved(Entity entity) {
        super.onEntityRemoved(entity);
        // Stops tick from respawning an entity that has just been removed.
        if (entitiesToReenter.contains(entity)) {
            entitiesToReenter.remove(entity);
        }
    }

    @Override
    protected void updateEntity(Entity entity) {
        super.updateEntity(entity);
        // Persistent tracked entities are queued for re-entry, and tick only respawns those
        // missing from loadedEntityList; non-persistent ones stop being tracked.
        if (loadedEntities.contains(entity)) {
            if (entity.isPersistent()) {
                entitiesToReenter.add(entity);
            } else {
                loadedEntities.remove(entity);
            }
        }
    }

    public void addEntityWithId(int id, Entity entity) {
        // Any entity already holding this id is removed first, so the id ends up pointing at the
        // new entity.
        Entity previous = getEntityById(id);
        if (previous != null) {
            removeEntity(previous);
        }
        loadedEntities.add(entity);
        entity.setEntityId(id);
        if (!spawnEntity(entity)) {
            entitiesToReenter.add(entity);
        }
        // The id is mapped even when the spawn failed and the entity is waiting for retry.
        entityIdMap.addEntity(id, entity);
    }

    @Override
    public Entity getEntityById(int id) {
        // The local player's id is answered with minecraft.player without asking the superclass.
        return id == minecraft.player.getEntityId()
                ? minecraft.player
                : super.getEntityById(id);
    }

    public Entity removeEntityById(int id) {
        // Returns null and changes nothing when no entity holds the id.
        Entity entity = this.entityIdMap.removeObject(id);
        if (entity != null) {
            this.loadedEntities.remove(entity);
            this.removeEntity(entity);
        }
        return entity;
    }

    public boolean setBlockState(BlockPos pos, IBlockState blockState) {
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        invalidateBlockReceiveRegion(x, y, z, x, y, z);
        // Always uses flags 3, and goes through this class's setBlockStateWithFlags, so the
        // integrated-update flag is set for the call.
        return this.setBlockStateWithFlags(pos, blockState, 3);
    }

    @Override
    public void shutdown() {
        // Closes the server's network channel with a "Quitting" message, then unloads the client
        // sound handler; the superclass shutdown is not called.
        minecraftServer.getNetworkSystem().closeChannel(new TextComponentString("Quitting"));
        Client.getInstance().getSoundHandler().unload();
    }

    @Override
    protected void onWorldSaved() {
    }

    @Override
    protected void tickChunkEffects(int x, int z, Chunk chunk) {
        super.tickChunkEffects(x, z, chunk);
        // Runs only once the delay is zero, and only for chunks within one chunk of the player on
        // each axis.
        if (this.ambientSoundDelay == 0) {
            EntityPlayerSP player = minecraft.player;
            if (player == null) {
                return;
            }
            if (Math.abs(player.chunkX - chunk.xPosition) > 1 || Math.abs(player.chunkZ - chunk.zPosition) > 1) {
                return;
            }
            // Bits of the updated value pick the spot: bits 0-3 give the x offset, bits 8-11 the z
            // offset, and bits 16-23 halved give y 0..127. A player above 160 adds 128 and above
            // 96 adds 64, so byte 200 becomes y 100, or 164 for a player at y 120.
            this.updateLCG = this.updateLCG * 3 + 1013904223;
            int bits = this.updateLCG >> 2;
            int offsetX = bits & 15;
            int offsetZ = (bits >> 8) & 15;
            int blockY = ((bits >> 16) & 255) / 2;
            if (player.posY > 160) {
                blockY += 128;
            } else if (player.posY > 96) {
                blockY += 64;
            }
            BlockPos pos = new BlockPos(offsetX + x, blockY, offsetZ + z);
            IBlockState state = chunk.getBlockState(pos);
            int blockX = offsetX + x;
            int blockZ = offsetZ + z;
            double distance = player.getDistance(blockX + 0.5d, blockY + 0.5d, blockZ + 0.5d);
            // Spots closer than 4 or farther than 255 blocks are skipped, and the delay stays zero
            // so later calls try again.
            if (distance < 4) {
                return;
            }
            if (distance > 255) {
                return;
            }
            // Needs air, block light no higher than a random 0..7, and no sky light. This makes
            // sounds likely only in dark enclosed spaces.
            if (state.getMaterial() == Material.AIR
                    && getLight(pos) <= this.random.nextInt(8)
                    && getLightFor(EnumSkyBlock.SKY, pos) <= 0) {
                double soundX = blockX + 0.5d;
                double soundY = blockY + 0.5d;
                double soundZ = blockZ + 0.5d;
                playSound(soundX, soundY, soundZ, SoundEvents.AMBIENT_CAVE, SoundCategory.AMBIENT, 0.7f, 0.8f + random.nextFloat() * 0.2f, false);
                ambientSoundDelay = random.nextInt(12000) + 6000;
            }
        }
    }

    public void randomTickAround(int x, int y, int z) {
        int range = 32;
        Random rand = new Random();
        ItemStack heldItem = minecraft.player.getHeldItemMainhand();
        // If the main hand does not hold a barrier block, the off-hand stack is checked instead.
        if (heldItem == null || TrackedObject.getBlockFromItem(heldItem.getItem()) != Blocks.BARRIER)
            heldItem = minecraft.player.getHeldItemOffhand();
        boolean showBarriers = minecraft.playerController.getCurrentGameType() == GameType.CREATIVE
                && !heldItem.isEmpty() && heldItem.getItem() == Item.getItemFromBlock(Blocks.BARRIER);
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Each pass samples once within spread 16 and once within spread 32, giving 1334 random
        // ticks around the point.
        for (int k = 0; k < 667; ++k) {
            this.randomTickAt(x, y, z, 16, rand, showBarriers, pos);
            this.randomTickAt(x, y, z, range, rand, showBarriers, pos);
        }
    }

    public void randomTickAt(int x, int y, int z, int range, Random rand, boolean showBarriers, BlockPos.MutableBlockPos pos) {
        // The difference of two draws lies in -(range-1)..range-1 and clusters near the centre.
        // Positions come from this.random, while the block's randomTick receives rand.
        int blockX = x + this.random.nextInt(range) - this.random.nextInt(range);
        int blockY = y + this.random.nextInt(range) - this.random.nextInt(range);
        int blockZ = z + this.random.nextInt(range) - this.random.nextInt(range);
        pos.setPos(blockX, blockY, blockZ);
        IBlockState state = getBlockState(pos);
        state.getBlock().randomTick(state, this, pos, rand);
        // Barrier particles appear at block centres only for a creative player holding a barrier.
        if (showBarriers && state.getBlock() == Blocks.BARRIER)
            spawnParticle(EnumParticleTypes.BARRIER, blockX + 0.5f, blockY + 0.5f, blockZ + 0.5f, 0, 0, 0);
    }

    public void updateEntities() {
        // Pending removals leave the list and their chunks before updateEntity runs on them; the
        // list is cleared only after both passes.
        loadedEntityList.removeAll(entitiesToRemove);
        for (int k = 0; k < entitiesToRemove.size(); ++k) {
            Entity entity = entitiesToRemove.get(k);
            int chunkX = entity.chunkX;
            int chunkZ = entity.chunkZ;
            if (entity.addedToChunk && isChunkLoaded(chunkX, chunkZ, true)) {
                getChunk(chunkX, chunkZ).removeEntity(entity);
            }
        }
        for (int k = 0; k < entitiesToRemove.size(); ++k) {
            updateEntity(entitiesToRemove.get(k));
        }
        entitiesToRemove.clear();
        for (int k = 0; k < loadedEntityList.size(); ++k) {
            Entity entity = loadedEntityList.get(k);
            Entity ridingEntity = entity.getRidingEntity();
            if (ridingEntity != null) {
                // A rider whose mount is alive and owns it is skipped; otherwise its riding state
                // is updated before the dead check.
                if (ridingEntity.isDead || !ridingEntity.isOwnedBy(entity)) {
                    entity.updateRiding();
                } else {
                    continue;
                }
            }
            if (entity.isDead) {
                int chunkX = entity.chunkX;
                int chunkZ = entity.chunkZ;
                if (entity.addedToChunk && isChunkLoaded(chunkX, chunkZ, true)) {
                    getChunk(chunkX, chunkZ).removeEntity(entity);
                }
                // Decrementing k keeps the entity that shifts into slot k from being skipped.
                loadedEntityList.remove(k--);
                updateEntity(entity);
            }
        }
    }

    @Override
    public CrashUtil addServerInfoToCrashReport(CrashReport report) {
        CrashUtil section = super.addServerInfoToCrashReport(report);
        // Adds the tracked and retry entity sets, the player's server brand and the server type to
        // the report.
        section.addDetail("Forced entities", new ForcedEntitiesDetail(this));
        section.addDetail("Retry entities", new RetryEntitiesDetail(this));
        section.addDetail("Server brand", new ServerBrandDetail(this));
        section.addDetail("Server type", new ServerTypeDetail(this));
        return section;
    }

    @Override
    public void playSound(EntityPlayer player, double x, double y, double z, SoundEvent soundEvent, SoundCategory soundCategory, float volume, float pitch) {
        // Sounds caused by any other player are dropped.
        if (player == minecraft.player) {
            playSound(x, y, z, soundEvent, soundCategory, volume, pitch, false);
        }
    }

    public void playSoundAtBlock(BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        playSound(pos.getX() + 0.5d, pos.getY() + 0.5d, pos.getZ() + 0.5d, sound, category, volume, pitch, distanceDelay);
    }

    @Override
    public void playSound(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        // With distance delay on and a distance over 100, the delay argument is sqrt(distance) /
        // 40 * 20, cut to int; a distance of 400 gives 10.
        double distance = minecraft.getRenderViewEntity().getDistance(x, y, z);
        PositionedSoundRecord positionedSound = new PositionedSoundRecord(sound, category, volume, pitch, (float) x, (float) y, (float) z);
        if (distanceDelay && distance > 100d) {
            double delaySeconds = Math.sqrt(distance) / 40d;
            minecraft.getSoundHandler().playDelayed(positionedSound, (int) (delaySeconds * 20d));
        } else {
            minecraft.getSoundHandler().play(positionedSound);
        }
    }

    @Override
    public void makeFireworks(double x, double y, double z, double xd, double yd, double zd, NBTTagCompound compound) {
        minecraft.effectRenderer.addEffect(new ParticleEffect(this, x, y, z, xd, yd, zd, minecraft.effectRenderer, compound));
    }

    @Override
    public void sendPacket(Packet<?> packet) {
        this.minecraftServer.sendPacket(packet);
    }

    public void setWorldInfo(WorldInfo worldInfo) {
        this.worldInfo = worldInfo;
    }

    @Override
    public void setWorldTime(long time) {
        // A negative time freezes the cycle: -6000 stores 6000 with doDaylightCycle off, and any
        // non-negative time turns it back on. Negating Long.MIN_VALUE overflows and stays
        // negative.
        if (time < 0) {
            time = -time;
            this.getGameRules().setOrCreateGameRule("doDaylightCycle", "false");
        } else {
            this.getGameRules().setOrCreateGameRule("doDaylightCycle", "true");
        }
        super.setWorldTime(time);
    }

    public ServerChunkProvider getServerChunkProvider() {
        // Casts whatever provider the superclass holds, normally the one from createChunkProvider.
        return (ServerChunkProvider) super.getChunkProvider();
    }

    @Override
    public int getCombinedLight(BlockPos pos, int lightValue) {
        int light = super.getCombinedLight(pos, lightValue);
        // With dynamic lights enabled, their contribution is folded into the vanilla combined
        // value.
        if (Config.isDynamicLights()) light = DynamicLights.getCombinedLight(pos, light);
        return light;
    }

    @Override
    public boolean setBlockStateWithFlags(BlockPos blockPos, IBlockState blockState, int flags) {
        this.integratedBlockUpdate = this.isIntegratedServerActive();
        boolean changed = super.setBlockStateWithFlags(blockPos, blockState, flags);
        // Reset right after the call, so only code reached during it sees true.
        this.integratedBlockUpdate = false;
        return changed;
    }

    private boolean isIntegratedServerActive() {
        // Any other controller type reads as inactive.
        return minecraft.playerController instanceof IntegratedPlayerController
                ? ((IntegratedPlayerController) minecraft.playerController).isBlockUpdateActive()
                : false;
    }

    public boolean isIntegratedBlockUpdate() {
        return integratedBlockUpdate;
    }

    @Override
    public ChunkProvider getChunkProvider() {
        // getServerChunkProvider reads super.getChunkProvider, so this override does not call
        // itself.
        return getServerChunkProvider();
    }
}

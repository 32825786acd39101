/*
 * Stand-in for the game engine's mob: a living entity run by a target selector and a goal
 * selector, with path navigation, move and look controls, attributes, synced data and a target.
 * Each tick it runs its AI, moves by the speed its move control set, stops at walls (a closed door
 * is a wall), and then falls and lands as any entity.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

public class MobEntity extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected final EntityDataManager dataManager = new EntityDataManager();
    public final Random rand = new Random();
    protected final Random random = rand;
    protected PathNavigator navigator;
    protected PathNavigator navigation;
    protected MoveController moveHelper;
    protected LookController lookHelper;
    public float headYaw, renderYawOffset;
    public float stepHeight = 0.6F;
    public boolean collidedHorizontally;
    public int experienceValue;
    public boolean noAI, persistent;
    private final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);
    private LivingEntity target;
    private float forwardSpeed, strafeForward, strafeRight;
    private boolean jumping;

    public MobEntity(World world) {
        super(world);
        navigator = navigation = new DoorPathNavigator(this);
        moveHelper = new MoveController(this);
        lookHelper = new LookController(this);
        defineData();
        registerAttributes();
        health = (float) getAttribute(Attributes.MAX_HEALTH).getValue();
        registerGoals();
    }

    public void defineData() {
        entityInit();
    }

    protected void entityInit() {
    }

    protected void registerAttributes() {
        for (Attributes attribute : Attributes.values()) {
            attributes.put(attribute, new AttributeInstance(attribute.defaultValue));
        }
    }

    protected void registerGoals() {
    }

    public static void registerFixes(DataFixer fixer, Class<?> type) {
        fixer.fixed.add(type);
    }

    public AttributeInstance getAttribute(Attributes attribute) {
        return attributes.get(attribute);
    }

    public AttributeInstance getAttributeInstance(Attributes attribute) {
        return getAttribute(attribute);
    }

    public Random getRandom() {
        return rand;
    }

    public Random getRNG() {
        return rand;
    }

    public PathNavigator getNavigation() {
        return navigation;
    }

    public LookController getLookController() {
        return lookHelper;
    }

    public LookController getLookHelper() {
        return lookHelper;
    }

    /** The mob is its own jump control: jump asks for a jump on the next tick. */
    public MobEntity getJumpHelper() {
        return this;
    }

    public void jump() {
        jumping = true;
    }

    /** The mob is its own senses. */
    public MobEntity getSenses() {
        return this;
    }

    public boolean canSee(Entity entity) {
        return canEntityBeSeen(entity);
    }

    /** No solid block lies between the two eye positions. */
    public boolean canEntityBeSeen(Entity entity) {
        Vec3d from = new Vec3d(posX, posY + getEyeHeight(), posZ);
        Vec3d to = new Vec3d(entity.posX, entity.posY + entity.getEyeHeight(), entity.posZ);
        return world.rayTraceBlocks(from, to, false, true, false) == null;
    }

    public LivingEntity getTarget() {
        return target;
    }

    public LivingEntity getAttackTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public boolean isTeammate(Entity entity) {
        return isAlliedTo(entity);
    }

    public int getHorizontalFaceSpeed() {
        return 10;
    }

    public int getVerticalFaceSpeed() {
        return 40;
    }

    public int getMaxLookPitchChange() {
        return getVerticalFaceSpeed();
    }

    public void setForwardSpeed(float speed) {
        forwardSpeed = speed;
        strafeForward = 1.0F;
        strafeRight = 0.0F;
    }

    public void setStrafeForward(float forward) {
        strafeForward = forward;
    }

    public void setStrafeRight(float right) {
        strafeRight = right;
    }

    public void setRotationYawHead(float yaw) {
        headYaw = yaw;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public boolean isInWater() {
        return world.getBlock(new BlockPos(posX, posY, posZ)).equals("water");
    }

    public boolean isInLava() {
        return world.getBlock(new BlockPos(posX, posY, posZ)).equals("lava");
    }

    public boolean isBaby() {
        return false;
    }

    public boolean isAIDisabled() {
        return noAI;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public World getServer() {
        return world;
    }

    public CombatTracker getCombatTracker() {
        // A new tracker is made on each call, so nothing carries over between calls, while the
        // engine keeps one tracker per entity.
        return new CombatTracker(this);
    }

    /** A standable spot (free, on solid ground) is preferred, which shows as a negative penalty. */
    public float getPathfindingPenalty(BlockPos pos) {
        return navigation.getNodeEvaluator().getPathNodeType(world, pos.x, pos.y, pos.z) == PathNodeType.WALKABLE ? -1.0F : 1.0F;
    }

    /** The unit vector the mob faces. */
    public Vec3d getLook(float partialTicks) {
        double yaw = Math.toRadians(rotationYaw), pitch = Math.toRadians(rotationPitch);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // No sound is played; the call only logs the sound's name in the world's event list.
        world.events.add("sound " + sound.name);
    }

    public void onEatGrass() {
    }

    public boolean canBeLeashed(Player player) {
        return true;
    }

    public boolean canSpawnHere() {
        return !world.isSolid(new BlockPos(posX, posY, posZ));
    }

    public int getSpawnLimit() {
        return 4;
    }

    public MobCategory getCreatureAttribute() {
        return MobCategory.CREATURE;
    }

    protected boolean canDespawn() {
        return !persistent;
    }

    protected boolean canBePushed() {
        // Never pushable here, while the engine lets living mobs be pushed.
        return false;
    }

    public double getYOffset() {
        return 0.0D;
    }

    protected SoundEvent getAmbientSound() {
        return null;
    }

    protected SoundEvent getHurtSound() {
        return null;
    }

    protected SoundEvent getDeathSound() {
        return null;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    protected void playStepSound(BlockPos pos, Block block) {
    }

    protected ResourceLocation getLootTable() {
        return null;
    }

    /**
     * These four write and read nothing, unlike the engine, which saves and loads the mob's state
     * through its tag.
     */
    public void writeAdditional(CompoundNBT tag) {
    }

    public void readAdditional(CompoundNBT tag) {
    }

    public void writeTag(CompoundTag tag) {
    }

    public void readTag(CompoundTag tag) {
    }

    @Override
    public void tick() {
        livingTick();
        double nextX = posX + motionX, nextZ = posZ + motionZ;
        // Only the two blocks ahead on the mob's centre line are tested, not the engine's full
        // bounding-box collision.
        collidedHorizontally = !noClip && (blocks(new BlockPos(nextX, posY + 0.5, nextZ)) || blocks(new BlockPos(nextX, posY + 1.5, nextZ)));
        if (collidedHorizontally) {
            motionX = 0;
            motionZ = 0;
        }
        super.tick();
    }

    private boolean blocks(BlockPos pos) {
        return world.isSolid(pos) && !DoorBlock.isOpen(world, pos);
    }

    /** Runs the AI (unless disabled), then jumps and walks as the controls asked. */
    public void livingTick() {
        if (!isAIDisabled()) {
            updateAITasks();
        }
        // A jump in water or lava gets the full land jump here, where the engine only adds a small
        // upward push each tick.
        if (jumping && (onGround || isInWater() || isInLava())) {
            motionY = 0.42;
            onGround = false;
        }
        jumping = false;
        float forward = strafeForward, right = strafeRight;
        float length = (float) Math.sqrt(forward * forward + right * right);
        if (length > 0) {
            float scale = forwardSpeed * 0.4F / Math.max(1.0F, length);
            double yaw = Math.toRadians(rotationYaw);
            motionX += (-Math.sin(yaw) * forward - Math.cos(yaw) * right) * scale;
            motionZ += (Math.cos(yaw) * forward - Math.sin(yaw) * right) * scale;
        }
    }

    protected void updateAITasks() {
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        moveHelper.updateMoveState();
        lookHelper.updateLook();
    }
}

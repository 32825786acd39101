/*
 * A small arthropod monster that hunts players and removes itself on the server once its lifetime
 * counter reaches 2400. canDespawn returns false, so this lifetime check is how it leaves the
 * world. The counter and a player-spawned flag are written to and read from NBT, so both survive a
 * reload. On the server, livingTick advances the counter only while AI is enabled; on the client
 * it spawns two portal particles per call instead. Body yaw is tied to head yaw through tick and
 * setRotationYawHead, and spawning is refused when a player is within 5 blocks.
 */
package unnamed;

public class Endermite extends Monster {

    private int lifetime;
    private boolean playerSpawned;

    public Endermite(World world) {
        super(world);
        this.experienceValue = 3;
        this.setSize(0.4F, 0.3F);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new SwimGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, false));
        this.goalSelector.addGoal(3, new ApproachTargetGoal(this, 1.0D));
        this.goalSelector.addGoal(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.goalSelector.addGoal(8, new WanderGoal(this));
        this.targetSelector.addGoal(1, new AlertAlliesGoal(this, true));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
    }

    @Override
    public float getEyeHeight() {
        return 0.1F;
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(8.0D);
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.25D);
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(2.0D);
    }

    @Override
    protected boolean canDespawn() {
        return false;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.ENDERMITE_AMBIENT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.ENDERMITE_DEATH;
    }

    @Override
    protected SoundEvent getHurtSound() {
        return SoundEvents.ENDERMITE_HURT;
    }

    @Override
    protected void playStepSound(BlockPos pos, Block block) {
        this.playSound(SoundEvents.ENDERMITE_STEP, 0.15F, 1.0F);
    }

    @Override
    protected ResourceLocation getLootTable() {
        return LootTables.ENDERMITE;
    }

    public static void registerDataFixer(DataFixer fixer) {
        Mob.registerFixes(fixer, Endermite.class);
    }

    @Override
    public void readAdditional(CompoundNBT tag) {
        super.readAdditional(tag);
        this.lifetime = tag.getInt("Lifetime");
        this.playerSpawned = tag.getBoolean("PlayerSpawned");
    }

    @Override
    public void writeAdditional(CompoundNBT tag) {
        super.writeAdditional(tag);
        tag.putInt("Lifetime", this.lifetime);
        tag.putBoolean("PlayerSpawned", this.playerSpawned);
    }

    @Override
    public void tick() {
        // Copies rotationYaw into the body yaw before the superclass tick. setRotationYawHead also
        // writes rotationYaw, so the head and body stay matched.
        this.renderYawOffset = this.rotationYaw;
        super.tick();
    }

    @Override
    public void setRotationYawHead(float yaw) {
        this.rotationYaw = yaw;
        super.setRotationYawHead(yaw);
    }

    @Override
    public double getYOffset() {
        return 0.1D;
    }

    public boolean isPlayerSpawned() {
        return this.playerSpawned;
    }

    public void setPlayerSpawned(boolean playerSpawned) {
        this.playerSpawned = playerSpawned;
    }

    @Override
    public void livingTick() {
        super.livingTick();
        // The client branch only draws particles; lifetime counting and removal happen in the
        // other branch.
        if (this.world.isRemote) {
            for (int i = 0; i < 2; ++i) {
                // Particles spread across the entity's width and height. The x and z velocities
                // fall in [-1, 1) and the y velocity in (-1, 0], so every particle drifts downward
                // or holds level.
                this.world.addParticle(ParticleTypes.PORTAL, this.posX + (this.rand.nextDouble() - 0.5D) * this.width, this.posY + this.rand.nextDouble() * this.height, this.posZ + (this.rand.nextDouble() - 0.5D) * this.width, (this.rand.nextDouble() - 0.5D) * 2.0D, -this.rand.nextDouble(), (this.rand.nextDouble() - 0.5D) * 2.0D);
            }
        } else {
            if (!this.isAIDisabled()) {
                // An endermite with AI disabled keeps its count, so it is only removed if it was
                // loaded with a Lifetime of 2400 or more.
                ++this.lifetime;
            }

            // despawn once the lifetime runs out
            if (this.lifetime >= 2400) {
                this.remove();
            }
        }

    }

    @Override
    protected boolean canBePushed() {
        return true;
    }

    @Override
    public boolean canSpawnHere() {
        if (super.canSpawnHere()) {
            // getClosestPlayerToEntity returns null when no player is within 5 blocks, and only
            // that case allows the spawn.
            PlayerEntity player = this.world.getClosestPlayerToEntity(this, 5.0D);

            return player == null;
        } else {
            return false;
        }
    }

    @Override
    public MobType getMobType() {
        return MobType.ARTHROPOD;
    }
}

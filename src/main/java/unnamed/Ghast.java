/*
 * A large flying monster that keeps only a synced attacking flag and a saved explosion power. Its
 * movement, facing and shooting come from the move control and goals it installs. It removes
 * itself on peaceful difficulty and spawns only on a 1-in-20 roll outside peaceful. A fireball
 * whose source is a player deals it 1000 damage.
 */
package unnamed;

public class Ghast extends FlyingEntity implements FlyingMob {

    /**
     * Synced so clients can see the charging state; GhastShootGoal sets it each update.
     */
    private static final DataParameter<Boolean> attacking = EntityDataManager.createKey(Ghast.class, DataSerializers.BOOLEAN);
    /**
     * Copied into each fireball that GhastShootGoal fires; it stays at 1 when the NBT has no
     * matching key.
     */
    private int explosionPower = 1;

    public Ghast(World world) {
        super(world);
        this.setSize(4.0F, 4.0F);
        this.noClip = true;
        this.experienceValue = 5;
        this.moveHelper = new GhastMoveControl(this);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(5, new GhastRandomFlyGoal(this));
        this.goalSelector.addGoal(7, new GhastLookGoal(this));
        this.goalSelector.addGoal(7, new GhastShootGoal(this));
        this.targetSelector.addGoal(1, new NearestPlayerGoal(this));
    }

    public boolean isAttacking() {
        return this.dataManager.get(attacking);
    }

    public void setAttacking(boolean value) {
        this.dataManager.set(attacking, value);
    }

    public int getExplosionPower() {
        return this.explosionPower;
    }

    @Override
    public void tick() {
        super.tick();
        // Checked on the server every tick, so a ghast already present when the difficulty becomes
        // peaceful is removed on its next tick.
        if (!this.world.isRemote && this.world.getDifficulty() == Difficulty.PEACEFUL) {
            this.remove();
        }

    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isInvulnerableTo(source)) {
            // Calling equals on the literal means a null damage type gives false instead of
            // throwing.
            return false;
        } else if ("fireball".equals(source.getDamageType()) && source.getTrueSource() instanceof PlayerEntity) {
            // a fireball thrown back by a player is deadly
            super.attackEntityFrom(source, 1000.0F);
            ((PlayerEntity) source.getTrueSource()).addPotionEffect(Effects.WEAKNESS);
            // The hit is reported as taken whatever the inner attackEntityFrom call returned.
            return true;
        } else {
            return super.attackEntityFrom(source, amount);
        }
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        dataManager.register(attacking, false);
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(10.0D);
        this.getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(100.0D);
    }

    @Override
    public MobCategory getCreatureAttribute() {
        return MobCategory.HOSTILE;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.GHAST_AMBIENT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.GHAST_DEATH;
    }

    @Override
    protected SoundEvent getHurtSound() {
        return SoundEvents.GHAST_HURT;
    }

    @Override
    protected ResourceLocation getLootTable() {
        return LootTables.GHAST;
    }

    @Override
    protected float getSoundVolume() {
        return 10.0F;
    }

    @Override
    public boolean canSpawnHere() {
        // The cheap random roll runs first, so only about 1 in 20 attempts reaches
        // super.canSpawnHere.
        return this.rand.nextInt(20) == 0 && super.canSpawnHere() && this.world.getDifficulty() != Difficulty.PEACEFUL;
    }

    @Override
    public int getSpawnLimit() {
        return 1;
    }

    public static void registerDataFixer(DataFixer fixer) {
        Mob.registerFixes(fixer, Ghast.class);
    }

    @Override
    public void writeAdditional(CompoundNBT tag) {
        super.writeAdditional(tag);
        tag.putInt("ExplosionPower", this.explosionPower);
    }

    @Override
    public void readAdditional(CompoundNBT tag) {
        super.readAdditional(tag);
        // The default is overwritten only when the key is present with the given type tag.
        if (tag.contains("ExplosionPower", 99)) {
            this.explosionPower = tag.getInt("ExplosionPower");
        }

    }

    @Override
    public float getEyeHeight() {
        return 2.6F;
    }
}

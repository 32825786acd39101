/*
 * An illager spellcaster whose casting state is split in two. spellTicks counts down in
 * updateAITasks and decides isCasting on the server. The synced spellType byte tells clients which
 * spell is active, so tick can pick its particle parameters. Spell goals write spellTicks and
 * activeSpell. EvokerCastingGoal copies activeSpell into spellType while spellTicks is positive
 * and resets it to 0 afterwards. sheepTarget is shared between the wololo spell, which picks a
 * sheep, and the casting goal, which faces it. Of these, only spellTicks is saved to NBT.
 */
package unnamed;

public class Evoker extends Monster {

    /**
     * Synced byte holding the active spell id, with 0 meaning none; on the client, isCasting
     * treats any positive value as casting.
     */
    protected static final DataParameter<Byte> spellType = EntityDataManager.createKey(Evoker.class, DataSerializers.BYTE);
    /**
     * Countdown that spell goals set to their casting time; updateAITasks lowers it by one per
     * call until it reaches 0.
     */
    int spellTicks;
    /**
     * Set by EvokerSpellGoal.startExecuting to the spell's id (1 summon, 2 fangs, 3 wololo);
     * EvokerCastingGoal then publishes it.
     */
    int activeSpell;
    private Sheep sheepTarget;

    public Evoker(World world) {
        super(world);
        this.setSize(0.6F, 1.95F);
        this.experienceValue = 10;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        this.goalSelector.addGoal(0, new SwimGoal(this));
        this.goalSelector.addGoal(1, new EvokerCastingGoal(this));
        this.goalSelector.addGoal(2, new NearestTargetGoal(this, PlayerEntity.class, 8.0F, 0.6D, 1.0D));
        this.goalSelector.addGoal(4, new EvokerSummonVexSpell(this));
        this.goalSelector.addGoal(5, new EvokerFangsSpell(this));
        this.goalSelector.addGoal(6, new EvokerWololoSpell(this));
        this.goalSelector.addGoal(8, new RandomWalkingGoal(this, 0.6D));
        this.goalSelector.addGoal(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.goalSelector.addGoal(10, new LookAtGoal(this, Mob.class, 8.0F));
        this.targetSelector.addGoal(1, new AlertAlliesGoal(this, true, Evoker.class));
        this.targetSelector.addGoal(2, (new NearestAttackableTargetGoal(this, PlayerEntity.class, true)).setUnseenMemoryTicks(300));
        this.targetSelector.addGoal(3, (new NearestAttackableTargetGoal(this, Villager.class, false)).setUnseenMemoryTicks(300));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal(this, IronGolem.class, false));
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.5D);
        this.getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(12.0D);
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(24.0D);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        this.dataManager.register(spellType, (byte) 0);
    }

    public static void registerDataFixer(DataFixer fixer) {
        Mob.registerFixes(fixer, Evoker.class);
    }

    @Override
    public void readAdditional(CompoundNBT tag) {
        super.readAdditional(tag);
        this.spellTicks = tag.getInt("SpellTicks");
    }

    @Override
    public void writeAdditional(CompoundNBT tag) {
        super.writeAdditional(tag);
        tag.putInt("SpellTicks", this.spellTicks);
    }

    @Override
    public MobType getMobType() {
        return MobType.ILLAGER;
    }

    @Override
    protected ResourceLocation getLootTable() {
        return LootTables.EVOKER;
    }

    public boolean isCasting() {
        // The two sides use different sources: the synced byte when world.isRemote is true, and
        // the spellTicks counter otherwise.
        return this.world.isRemote ? (this.dataManager.get(spellType) > 0) : this.spellTicks > 0;
    }

    public void setSpellType(int spell) {
        this.dataManager.set(spellType, (byte) spell);
    }

    final int getSpellTicks() {
        return this.spellTicks;
    }

    @Override
    protected void updateAITasks() {
        super.updateAITasks();
        if (this.spellTicks > 0) {
            --this.spellTicks;
        }

    }

    @Override
    public void tick() {
        super.tick();
        if (this.world.isRemote && this.isCasting()) {
            byte spell = this.dataManager.get(spellType);
            double red = 0.7D;
            double green = 0.5D;
            double blue = 0.2D;
            // Sets the particle parameters per spell. Id 2 gives (0.4, 0.3, 0.35), id 1 gives
            // (0.7, 0.7, 0.8), and any other id keeps the defaults (0.7, 0.5, 0.2).
            if (spell == 2) {
                green = 0.3D;
                red = 0.4D;
                blue = 0.35D;
            } else if (spell == 1) {
                red = 0.7D;
                green = 0.7D;
                blue = 0.8D;
            }

            // The angle is the body yaw converted to radians (0.017453292 is π/180) plus a sine
            // sway of up to 0.25 rad driven by ticksExisted. The two particles sit 0.6 from the
            // center on opposite sides, at height 1.8.
            float angle = this.renderYawOffset * 0.017453292F + MathHelper.sin(this.ticksExisted * 0.6662F) * 0.25F;
            float sin = MathHelper.sin(angle);
            float cos = MathHelper.cos(angle);
            this.world.addParticle(ParticleTypes.SPELL_MOB, this.posX + sin * 0.6D, this.posY + 1.8D, this.posZ + cos * 0.6D, red, green, blue);
            this.world.addParticle(ParticleTypes.SPELL_MOB, this.posX - sin * 0.6D, this.posY + 1.8D, this.posZ - cos * 0.6D, red, green, blue);
        }

    }

    @Override
    public boolean isOnSameTeam(Entity entity) {
        if (entity == null) {
            return false;
        } else if (entity == this) {
            return true;
        } else if (super.isOnSameTeam(entity)) {
            return true;
        } else if (entity instanceof Vex) {
            // A vex counts as an ally when its owner does; a null owner hits the first branch and
            // gives false.
            return this.isOnSameTeam(((Vex) entity).getOwner());
        } else if (entity instanceof LivingEntity && ((LivingEntity) entity).getMobType() == MobType.ILLAGER) {
            // Another illager counts as an ally only when neither it nor this evoker is on a
            // team.
            return this.getTeam() == null && entity.getTeam() == null;
        } else {
            return false;
        }
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.EVOKER_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound() {
        return SoundEvents.EVOKER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.EVOKER_DEATH;
    }

    void setSheepTarget(Sheep sheep) {
        // Written by EvokerWololoSpell when it picks a sheep and cleared in its resetTask;
        // EvokerCastingGoal faces this sheep when there is no attack target.
        this.sheepTarget = sheep;
    }

    final Sheep getSheepTarget() {
        return this.sheepTarget;
    }
}

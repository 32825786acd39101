/*
 * Base for the evoker's spell goals. A cast starts when the evoker has an attack target, no cast
 * is running, and this goal's cooldown has passed. startExecuting sets the warmup, the evoker's
 * shared spellTicks and this goal's next allowed time. updateTask fires performSpell once, when
 * the warmup reaches 0.
 */
package unnamed;

abstract class EvokerSpellGoal extends Goal {
    protected int warmupTicks;
    protected int nextCastTime;
    final Evoker evoker;

    EvokerSpellGoal(Evoker evoker) {
        this.evoker = evoker;
    }

    @Override
    public boolean shouldExecute() {
        // nextCastTime belongs to each goal instance, so every spell keeps its own cooldown, while
        // isCasting blocks all spells during any cast.
        return this.evoker.getAttackTarget() == null ? false : (this.evoker.isCasting() ? false : this.evoker.ticksExisted >= this.nextCastTime);
    }

    @Override
    public boolean shouldContinueExecuting() {
        return this.evoker.getAttackTarget() != null && this.warmupTicks > 0;
    }

    @Override
    public void startExecuting() {
        this.warmupTicks = this.getWarmupTime();
        this.evoker.spellTicks = this.getCastingTime();
        // For example, a fangs cast started at tick 500 sets spellTicks to 40 and allows the next
        // fangs cast at tick 600.
        this.nextCastTime = this.evoker.ticksExisted + this.getCooldown();
        this.evoker.playSound(this.getSpellSound(), 1.0F, 1.0F);
        this.evoker.activeSpell = this.getSpellId();
    }

    @Override
    public void updateTask() {
        --this.warmupTicks;
        // This fires only on the tick warmupTicks reaches 0; after that, shouldContinueExecuting
        // fails because warmupTicks is no longer positive.
        if (this.warmupTicks == 0) {
            this.performSpell();
            this.evoker.playSound(SoundEvents.EVOKER_CAST_SPELL, 1.0F, 1.0F);
        }

    }

    protected abstract void performSpell();

    protected int getWarmupTime() {
        return 20;
    }

    protected abstract int getCastingTime();

    protected abstract int getCooldown();

    protected abstract SoundEvent getSpellSound();

    protected abstract int getSpellId();
}

/*
 * Holds the evoker in place and keeps it facing its target while spellTicks is positive.
 * startExecuting publishes activeSpell into the synced spellType and clears the navigation path.
 * updateTask faces the attack target, or the sheep target when there is none. resetTask sets
 * spellType back to 0, so clients stop treating the evoker as casting.
 */
package unnamed;

class EvokerCastingGoal extends Goal {
    final Evoker evoker;

    public EvokerCastingGoal(Evoker evoker) {
        this.evoker = evoker;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        return this.evoker.getSpellTicks() > 0;
    }

    @Override
    public void startExecuting() {
        super.startExecuting();
        this.evoker.setSpellType(this.evoker.activeSpell);
        this.evoker.navigator.clearPath();
    }

    @Override
    public void resetTask() {
        super.resetTask();
        this.evoker.setSpellType(0);
    }

    @Override
    public void updateTask() {
        if (this.evoker.getAttackTarget() != null) {
            this.evoker.getLookHelper().setLookAt(this.evoker.getAttackTarget(), this.evoker.getHorizontalFaceSpeed(), this.evoker.getVerticalFaceSpeed());
        } else if (this.evoker.getSheepTarget() != null) {
            this.evoker.getLookHelper().setLookAt(this.evoker.getSheepTarget(), this.evoker.getHorizontalFaceSpeed(), this.evoker.getVerticalFaceSpeed());
        }

    }
}

/*
 * An out-of-combat spell that turns a blue sheep red. shouldExecute replaces the base checks with
 * its own list: no attack target, no active cast, its cooldown passed, and mobGriefing on. It then
 * picks a random blue sheep within 16 blocks horizontally and 4 vertically and stores it on the
 * evoker. The cast continues only while that sheep target is set, and resetTask clears it.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.List;

public class EvokerWololoSpell extends EvokerSpellGoal {
    final Predicate<Sheep> sheepPredicate = new BlueSheepPredicate(this);

    public EvokerWololoSpell(Evoker evoker) {
        super(evoker);
    }

    @Override
    public boolean shouldExecute() {
        if (this.evoker.getAttackTarget() != null) {
            return false;
        } else if (this.evoker.isCasting()) {
            return false;
        } else if (this.evoker.ticksExisted < this.nextCastTime) {
            return false;
        } else if (!this.evoker.world.getGameRules().getBoolean("mobGriefing")) {
            return false;
        } else {
            // grow widens the box by 16 on x and z and by 4 on y; sheepPredicate keeps only blue
            // sheep.
            List<Sheep> list = this.evoker.world.getEntitiesWithinAABB(Sheep.class, this.evoker.getBoundingBox().grow(16.0D, 4.0D, 16.0D), this.sheepPredicate);

            if (list.isEmpty()) {
                return false;
            } else {
                // A uniform random index, so each matching sheep is equally likely to be chosen.
                this.evoker.setSheepTarget(list.get(this.evoker.rand.nextInt(list.size())));
                return true;
            }
        }
    }

    @Override
    public boolean shouldContinueExecuting() {
        return this.evoker.getSheepTarget() != null && this.warmupTicks > 0;
    }

    @Override
    public void resetTask() {
        super.resetTask();
        this.evoker.setSheepTarget(null);
    }

    @Override
    protected void performSpell() {
        Sheep sheep = this.evoker.getSheepTarget();

        // The sheep may have died during the 40-tick warmup, in which case nothing changes.
        if (sheep != null && sheep.isAlive()) {
            sheep.setFleeceColor(DyeColor.RED);
        }

    }

    @Override
    protected int getCastingTime() {
        return 60;
    }

    @Override
    protected int getCooldown() {
        return 140;
    }

    @Override
    protected int getWarmupTime() {
        // This is twice the default warmup of 20.
        return 40;
    }

    @Override
    protected SoundEvent getSpellSound() {
        return SoundEvents.EVOKER_PREPARE_WOLOLO;
    }

    @Override
    protected int getSpellId() {
        return 3;
    }
}

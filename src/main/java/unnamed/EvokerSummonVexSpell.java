/*
 * The summon spell casts three vexes at a time. Each vex is bound to the evoker as its owner and
 * gets a random lifetime. shouldExecute adds a cap on nearby vexes to the base checks.
 */
package unnamed;

class EvokerSummonVexSpell extends EvokerSpellGoal {
    EvokerSummonVexSpell(Evoker evoker) {
        super(evoker);
    }

    @Override
    public boolean shouldExecute() {
        if (!super.shouldExecute()) {
            return false;
        } else {
            int nearbyVexes = this.evoker.world.getEntitiesWithinAABB(Vex.class, this.evoker.getBoundingBox().inflate(16.0D)).size();

            // nextInt(8) + 1 ranges over 1..8. With 0 vexes nearby the cast always passes; with 8
            // or more within 16 blocks it never does; with 4 it passes on 4 of the 8 rolls.
            return this.evoker.rand.nextInt(8) + 1 > nearbyVexes;
        }
    }

    @Override
    protected int getCastingTime() {
        return 100;
    }

    @Override
    protected int getCooldown() {
        return 340;
    }

    @Override
    protected void performSpell() {
        for (int i = 0; i < 3; ++i) {
            // Each vex appears one block above the evoker, offset by -2..2 on x and z.
            BlockPos pos = (new BlockPos(this.evoker)).add(-2 + this.evoker.rand.nextInt(5), 1, -2 + this.evoker.rand.nextInt(5));
            Vex vex = new Vex(this.evoker.world);

            vex.setLocationAndAngles(pos, 0.0F, 0.0F);
            vex.onInitialSpawn(this.evoker.world.getDifficultyForLocation(pos), null);
            vex.setOwner(this.evoker);
            vex.setBoundOrigin(pos);
            // The lifetime is 20·(30..119), which gives 600 to 2380.
            vex.setLifeTime(20 * (30 + this.evoker.rand.nextInt(90)));
            this.evoker.world.addEntity(vex);
        }

    }

    @Override
    protected SoundEvent getSpellSound() {
        return SoundEvents.EVOKER_PREPARE_SUMMON;
    }

    @Override
    protected int getSpellId() {
        return 1;
    }
}

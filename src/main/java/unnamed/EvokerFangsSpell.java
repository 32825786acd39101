/*
 * The fangs spell. When the target is within 3 blocks, performSpell places two rings of fangs
 * around the evoker; otherwise it places a straight line of 16 toward the target. For each spot,
 * spawnFangs scans downward for ground, starting at the higher of the two entities' Y plus 1. Each
 * fang gets an int argument, which grows with the index along the line and is 0 or 3 for the
 * rings.
 */
package unnamed;

class EvokerFangsSpell extends EvokerSpellGoal {
    final Evoker evoker2;

    EvokerFangsSpell(Evoker evoker) {
        super(evoker);
        this.evoker2 = evoker;
    }

    @Override
    protected int getMinCooldown() {
        return 40;
    }

    @Override
    protected int getMaxCooldown() {
        return 100;
    }

    @Override
    protected void performSpell() {
        LivingEntity entityliving = this.evoker2.getAttackTarget();
        // This sets the vertical search band: from the higher Y plus 1 down to the floor of the
        // lower Y minus 1.
        double d0 = Math.min(entityliving.posY, this.evoker2.posY);
        double d1 = Math.max(entityliving.posY, this.evoker2.posY) + 1.0D;
        float f = (float) MathHelper.atan2(entityliving.posX - this.evoker2.posX, entityliving.posZ - this.evoker2.posZ);
        int k;
        float f1;

        // A squared distance under 9 means the target is within 3 blocks.
        if (this.evoker2.getDistanceSq(entityliving) < 9.0D) {
            for (k = 0; k < 5; ++k) {
                // Places five fangs at radius 1.5, spaced 0.4π (72°) apart, starting at the target
                // angle.
                f1 = f + k * 3.1415927F * 0.4F;
                this.spawnFangs(this.evoker2.posX + MathHelper.sin(f1) * 1.5D, this.evoker2.posZ + MathHelper.cos(f1) * 1.5D, d0, d1, f1, 0);
            }

            for (k = 0; k < 8; ++k) {
                // Places eight fangs at radius 2.5, spaced 45° apart and turned by a further 0.4π,
                // all with argument 3.
                f1 = f + k * 3.1415927F * 2.0F / 8.0F + 1.2566371F;
                this.spawnFangs(this.evoker2.posX + MathHelper.sin(f1) * 2.5D, this.evoker2.posZ + MathHelper.cos(f1) * 2.5D, d0, d1, f1, 3);
            }
        } else {
            for (k = 0; k < 16; ++k) {
                // The step distance is 1.25·(k+1): k = 0 gives 1.25, and k = 15 gives 20 blocks
                // along the target angle.
                double d2 = 1.25D * (k + 1);

                this.spawnFangs(this.evoker2.posX + MathHelper.sin(f) * d2, this.evoker2.posZ + MathHelper.cos(f) * d2, d0, d1, f, 1 * k);
            }
        }

    }

    private void spawnFangs(double d0, double d1, double d2, double d3, float f, int i) {
        // The scan starts at d3, the top of the band; BlockPos takes x, y, z, so d1 is the z
        // coordinate.
        BlockPos blockposition = new BlockPos(d0, d3, d1);
        boolean flag = false;
        double d4 = 0.0D;

        // walk down until a free block stands on a solid one
        do {
            // Stops at the first non-solid block that sits on a solid one.
            if (!this.evoker2.world.isSolidBlock(blockposition, true) && this.evoker2.world.isSolidBlock(blockposition.down(), true)) {
                if (!this.evoker2.world.isAirBlock(blockposition)) {
                    BlockState iblockdata = this.evoker2.world.getBlockState(blockposition);
                    AxisAlignedBB axisalignedbb = iblockdata.getCollisionShape(this.evoker2.world, blockposition);

                    if (axisalignedbb != null) {
                        // If that block has a collision box, the fang is raised by the box's maxY
                        // instead of standing at the block's base.
                        d4 = axisalignedbb.maxY;
                    }
                }

                flag = true;
                break;
            }

            blockposition = blockposition.down();
        } while (blockposition.getY() >= MathHelper.floor(d2) - 1);

        // If the scan runs past the bottom of the band, no fang is spawned for this spot.
        if (flag) {
            EvokerFangsEntity entityevokerfangs = new EvokerFangsEntity(this.evoker2.world, d0, blockposition.getY() + d4, d1, f, i, this.evoker2);

            this.evoker2.world.addEntity(entityevokerfangs);
        }

    }

    @Override
    protected SoundEvent getSpellSound() {
        return SoundEvents.EVOKER_FANGS_ATTACK;
    }

    @Override
    protected int getSpellId() {
        return 2;
    }
}

/*
 * The fangs spell. When the target is within 3 blocks, performSpell places two rings of fangs
 * around the evoker; otherwise it places a straight line of 16 toward the target. For each spot,
 * spawnFangs scans downward for ground, starting at the higher of the two entities' Y plus 1. Each
 * fang gets an int argument, which grows with the index along the line and is 0 or 3 for the
 * rings.
 */
package unnamed;

class EvokerFangsSpell extends EvokerSpellGoal {
    EvokerFangsSpell(Evoker evoker) {
        super(evoker);
    }

    @Override
    protected int getCastingTime() {
        return 40;
    }

    @Override
    protected int getCooldown() {
        return 100;
    }

    @Override
    protected void performSpell() {
        LivingEntity target = this.evoker.getAttackTarget();
        // This sets the vertical search band: from the higher Y plus 1 down to the floor of the
        // lower Y minus 1.
        double minY = Math.min(target.posY, this.evoker.posY);
        double maxY = Math.max(target.posY, this.evoker.posY) + 1.0D;
        float targetAngle = (float) MathHelper.atan2(target.posX - this.evoker.posX, target.posZ - this.evoker.posZ);
        int k;
        float angle;

        // A squared distance under 9 means the target is within 3 blocks.
        if (this.evoker.getDistanceSq(target) < 9.0D) {
            for (k = 0; k < 5; ++k) {
                // Places five fangs at radius 1.5, spaced 0.4π (72°) apart, starting at the target
                // angle.
                angle = targetAngle + k * (float) Math.PI * 0.4F;
                this.spawnFangs(this.evoker.posX + MathHelper.sin(angle) * 1.5D, this.evoker.posZ + MathHelper.cos(angle) * 1.5D, minY, maxY, angle, 0);
            }

            for (k = 0; k < 8; ++k) {
                // Places eight fangs at radius 2.5, spaced 45° apart and turned by a further 0.4π,
                // all with argument 3.
                angle = targetAngle + k * (float) Math.PI * 2.0F / 8.0F + 1.2566371F;
                this.spawnFangs(this.evoker.posX + MathHelper.sin(angle) * 2.5D, this.evoker.posZ + MathHelper.cos(angle) * 2.5D, minY, maxY, angle, 3);
            }
        } else {
            for (k = 0; k < 16; ++k) {
                // The step distance is 1.25·(k+1): k = 0 gives 1.25, and k = 15 gives 20 blocks
                // along the target angle.
                double distance = 1.25D * (k + 1);

                this.spawnFangs(this.evoker.posX + MathHelper.sin(targetAngle) * distance, this.evoker.posZ + MathHelper.cos(targetAngle) * distance, minY, maxY, targetAngle, k);
            }
        }

    }

    private void spawnFangs(double x, double z, double minY, double maxY, float angle, int warmup) {
        // The scan starts at maxY, the top of the band.
        BlockPos pos = new BlockPos(x, maxY, z);
        boolean foundGround = false;
        double yOffset = 0.0D;

        // walk down until a free block stands on a solid one
        do {
            // Stops at the first non-solid block that sits on a solid one.
            if (!this.evoker.world.isSolidBlock(pos, true) && this.evoker.world.isSolidBlock(pos.down(), true)) {
                if (!this.evoker.world.isAirBlock(pos)) {
                    BlockState state = this.evoker.world.getBlockState(pos);
                    AxisAlignedBB box = state.getCollisionShape(this.evoker.world, pos);

                    if (box != null) {
                        // If that block has a collision box, the fang is raised by the box's maxY
                        // instead of standing at the block's base.
                        yOffset = box.maxY;
                    }
                }

                foundGround = true;
                break;
            }

            pos = pos.down();
        } while (pos.getY() >= MathHelper.floor(minY) - 1);

        // If the scan runs past the bottom of the band, no fang is spawned for this spot.
        if (foundGround) {
            EvokerFangsEntity fangs = new EvokerFangsEntity(this.evoker.world, x, pos.getY() + yOffset, z, angle, warmup, this.evoker);

            this.evoker.world.addEntity(fangs);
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

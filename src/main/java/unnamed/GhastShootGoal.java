package unnamed;

class GhastShootGoal extends Goal {
    private final Ghast ghast;
    public int chargeTime;

    public GhastShootGoal(Ghast ghast) {
        this.ghast = ghast;
    }

    @Override
    public boolean shouldExecute() {
        return ghast.getAttackTarget() != null;
    }

    @Override
    public void startExecuting() {
        this.chargeTime = 0;
    }

    @Override
    public void resetTask() {
        ghast.setAttacking(false);
    }

    @Override
    public void updateTask() {
        LivingEntity entityliving = ghast.getAttackTarget();
        double d0 = 64.0D;

        if (entityliving.getDistanceSq(ghast) < 4096.0D && ghast.canEntityBeSeen(entityliving)) {
            World world = ghast.world;

            ++this.chargeTime;
            if (this.chargeTime == 10) {
                world.playEvent(null, 1015, new BlockPos(ghast), 0);
            }

            if (this.chargeTime == 20) {
                double d1 = 4.0D;
                Vec3d vec3d = ghast.getLook(1.0F);
                // Aims from a launch point 4 blocks ahead along the look vector to the target's
                // mid-height. The launch height is 0.5 above the ghast's middle.
                double d2 = entityliving.posX - (ghast.posX + vec3d.x * d1);
                double d3 = entityliving.getBoundingBox().minY + entityliving.height / 2.0F - (0.5D + ghast.posY + ghast.height / 2.0F);
                double d4 = entityliving.posZ - (ghast.posZ + vec3d.z * d1);

                world.playEvent(null, 1016, new BlockPos(ghast), 0);
                GhastFireball entitylargefireball = new GhastFireball(world, ghast, d2, d3, d4);

                entitylargefireball.explosionPower = ghast.getExplosionPower();
                // The position is set after construction, so the fireball starts 4 blocks out,
                // beyond the ghast's half-width of 2.
                entitylargefireball.posX = ghast.posX + vec3d.x * d1;
                entitylargefireball.posY = ghast.posY + ghast.height / 2.0F + 0.5D;
                entitylargefireball.posZ = ghast.posZ + vec3d.z * d1;
                world.addEntity(entitylargefireball);
                // The negative reset acts as a cooldown: from -40, it takes 60 visible ticks to
                // reach 20 again.
                this.chargeTime = -40;
            }
        } else if (this.chargeTime > 0) {
            // Only a positive charge decays when the target is lost, so a negative value left
            // after a shot stays until the target is seen again.
            --this.chargeTime;
        }

        // The flag is true on charge ticks 11 to 20 and false again right after a shot.
        ghast.setAttacking(this.chargeTime > 10);
    }
}

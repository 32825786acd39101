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
        LivingEntity target = ghast.getAttackTarget();
        double range = 64.0D;

        if (target.getDistanceSq(ghast) < range * range && ghast.canEntityBeSeen(target)) {
            World world = ghast.world;

            ++this.chargeTime;
            if (this.chargeTime == 10) {
                world.playEvent(null, 1015, new BlockPos(ghast), 0);
            }

            if (this.chargeTime == 20) {
                double launchDistance = 4.0D;
                Vec3d look = ghast.getLook(1.0F);
                // Aims from a launch point 4 blocks ahead along the look vector to the target's
                // mid-height. The launch height is 0.5 above the ghast's middle.
                double dx = target.posX - (ghast.posX + look.x * launchDistance);
                double dy = target.getBoundingBox().minY + target.height / 2.0F - (0.5D + ghast.posY + ghast.height / 2.0F);
                double dz = target.posZ - (ghast.posZ + look.z * launchDistance);

                world.playEvent(null, 1016, new BlockPos(ghast), 0);
                GhastFireball fireball = new GhastFireball(world, ghast, dx, dy, dz);

                fireball.explosionPower = ghast.getExplosionPower();
                // The position is set after construction, so the fireball starts 4 blocks out,
                // beyond the ghast's half-width of 2.
                fireball.posX = ghast.posX + look.x * launchDistance;
                fireball.posY = ghast.posY + ghast.height / 2.0F + 0.5D;
                fireball.posZ = ghast.posZ + look.z * launchDistance;
                world.addEntity(fireball);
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

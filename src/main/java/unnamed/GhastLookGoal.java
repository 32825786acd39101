/*
 * An always-running goal that sets the ghast's yaw. With no target, it faces the direction of
 * motion. With a target within 64 blocks, it faces the target. With a target farther away, it
 * leaves the yaw unchanged.
 */
package unnamed;

class GhastLookGoal extends Goal {
    private final Ghast ghast;

    public GhastLookGoal(Ghast ghast) {
        this.ghast = ghast;
        this.setMutexBits(2);
    }

    @Override
    public boolean shouldExecute() {
        return true;
    }

    @Override
    public void updateTask() {
        if (this.ghast.getAttackTarget() == null) {
            // face the direction of travel
            ghast.rotationYaw = -((float) MathHelper.atan2(ghast.motionX, ghast.motionZ)) * 57.295776F;
            ghast.renderYawOffset = ghast.rotationYaw;
        } else {
            LivingEntity target = this.ghast.getAttackTarget();
            double range = 64.0D;

            // The range is squared, so the squared distance is compared without taking a square
            // root.
            if (target.getDistanceSq(ghast) < range * range) {
                double dx = target.posX - ghast.posX;
                double dz = target.posZ - ghast.posZ;

                ghast.rotationYaw = -((float) MathHelper.atan2(dx, dz)) * 57.295776F;
                ghast.renderYawOffset = ghast.rotationYaw;
            }
        }

    }
}

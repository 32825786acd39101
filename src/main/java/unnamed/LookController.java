/*
 * Turns a mob's head toward a point, a limited step per update. Either setLookAt overload stores a
 * target and marks the controller active. updateLook, run each update, consumes that flag and
 * turns head yaw and pitch toward the target, or eases the head back toward body yaw when no
 * target was set. While the mob is navigating, head yaw stays within 75 degrees of body yaw.
 */
package unnamed;

public class LookController {
    private final MobEntity mob;
    /**
     * Horizontal look rotation speed.
     */
    private float yawSpeed;
    /**
     * Vertical look rotation speed.
     */
    private float pitchSpeed;
    /**
     * Whether this controller is active, or false if the mob is simply looking straight ahead.
     */
    private boolean active;
    private double lookX;
    private double lookY;
    private double lookZ;

    public LookController(MobEntity mob) {
        this.mob = mob;
    }

    public void setLookAt(Entity entity, float yawSpeed, float pitchSpeed) {
        this.lookX = entity.posX;
        // Human targets are looked at at eye level, and any other entity at the vertical middle of
        // its bounding box.
        if (entity instanceof HumanEntity) {
            this.lookY = entity.posY + entity.getEyeHeight();
        }
        else {
            this.lookY = (entity.getBoundingBox().minY + entity.getBoundingBox().maxY) / 2.0D;
        }

        this.lookZ = entity.posZ;
        this.yawSpeed = yawSpeed;
        this.pitchSpeed = pitchSpeed;
        this.active = true;
    }

    public void setLookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        this.lookX = x;
        this.lookY = y;
        this.lookZ = z;
        this.yawSpeed = yawSpeed;
        this.pitchSpeed = pitchSpeed;
        this.active = true;
    }

    public void updateLook() {
        // Pitch is zeroed first, so rotateTowards below starts from level and the pitch ends
        // within pitchSpeed of horizontal; with no target the mob looks level.
        this.mob.rotationPitch = 0.0F;
        if (this.active) {
            // The flag is cleared here, so a caller must call setLookAt on every update to keep
            // the mob looking.
            this.active = false;
            double dx = this.lookX - this.mob.posX;
            double dy = this.lookY - (this.mob.posY + this.mob.getEyeHeight());
            double dz = this.lookZ - this.mob.posZ;
            double horizontal = MathHelper.sqrt(dx * dx + dz * dz);
            // The radians-to-degrees factor and the 90 degree offset make a target along +Z (dx 0,
            // dz 1) give atan2 90 and yaw 0.
            float yaw = (float) (MathHelper.atan2(dz, dx) * 57.29577951308232) - 90.0F;
            float pitch = (float) (-(MathHelper.atan2(dy, horizontal) * 57.29577951308232));
            this.mob.rotationPitch = this.rotateTowards(this.mob.rotationPitch, pitch, this.pitchSpeed);
            this.mob.headYaw = this.rotateTowards(this.mob.headYaw, yaw, this.yawSpeed);
        }
        else {
            this.mob.headYaw = this.rotateTowards(this.mob.headYaw, this.mob.renderYawOffset, 10.0F);
        }

        float dYaw = MathHelper.wrapDegrees(this.mob.headYaw - this.mob.renderYawOffset);
        if (!this.mob.getNavigation().isDone()) {
            if (dYaw < -75.0F) {
                this.mob.headYaw = this.mob.renderYawOffset - 75.0F;
            }
            if (dYaw > 75.0F) {
                this.mob.headYaw = this.mob.renderYawOffset + 75.0F;
            }
        }
    }

    /**
     * Moves the current angle toward the target by at most speed degrees: from 0 toward 30 at speed
     * 10 the result is 10.
     */
    private float rotateTowards(float current, float target, float speed) {
        float delta = MathHelper.wrapDegrees(target - current);

        // Clamp
        if (delta > speed) {
            delta = speed;
        }
        if (delta < -speed) {
            delta = -speed;
        }

        return current + delta;
    }

    public boolean isActive() {
        return this.active;
    }

    public double getLookX() {
        return this.lookX;
    }

    public double getLookY() {
        return this.lookY;
    }

    public double getLookZ() {
        return this.lookZ;
    }
}

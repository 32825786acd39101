/*
 * Drives a mob's body from one pending command. setWantedPosition requests a move to a point and
 * setStrafe requests a sidestep. updateMoveState turns the body, sets forward and strafe speeds
 * and drops back to WAIT, so a request lasts one update unless renewed. A move toward a point
 * higher than the mob can step starts a jump, and JUMPING keeps the forward speed until the mob
 * lands.
 */
package unnamed;

/**
 * A class that controls a mob's movement and rotation.
 */
public class MoveController {
    protected final MobEntity mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speed;
    protected float strafeForward;
    protected float strafeRight;
    public MoveAction operation = MoveAction.WAIT;

    public MoveController(MobEntity mob) {
        this.mob = mob;
    }

    public boolean isMovingTo() {
        return this.operation == MoveAction.MOVE_TO;
    }

    public double getSpeed() {
        return this.speed;
    }

    public void setWantedPosition(double x, double y, double z, double speed) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speed = speed;
        this.operation = MoveAction.MOVE_TO;
    }

    public void setStrafe(float strafeForward, float strafeRight) {
        this.operation = MoveAction.STRAFE;
        this.strafeForward = strafeForward;
        this.strafeRight = strafeRight;
        // Strafing uses a fixed 0.25 multiplier on the mob's movement speed attribute.
        this.speed = 0.25D;
    }

    public void copyFrom(MoveController controller) {
        this.operation = controller.operation;
        this.wantedX = controller.wantedX;
        this.wantedY = controller.wantedY;
        this.wantedZ = controller.wantedZ;
        // The copied speed is raised to at least 1.0, so a source speed of 0.6 becomes 1.0.
        this.speed = Math.max(controller.speed, 1.0D);
        this.strafeForward = controller.strafeForward;
        this.strafeRight = controller.strafeRight;
    }

    public void updateMoveState() {
        if (operation == MoveAction.STRAFE) {
            float speed = (float) mob.getAttributeInstance(Attributes.MOVEMENT_SPEED).getValue();
            float moveSpeed = (float) this.speed * speed;
            float forward = this.strafeForward;
            float right = this.strafeRight;
            // Normalises the input: with forward 3 and right 4 the scale is 5, and the components
            // become moveSpeed times 0.6 and 0.8. Inputs shorter than 1 are multiplied by
            // moveSpeed alone.
            float scale = MathHelper.sqrt(forward * forward + right * right);
            if (scale < 1.0F) {
                scale = 1.0F;
            }

            scale = moveSpeed / scale;
            forward *= scale;
            right *= scale;
            // Rotates the scaled input by the mob's yaw into a world X and Z step, used only to
            // probe the block the strafe would enter.
            float sin = MathHelper.sin(mob.rotationYaw * 0.017453292F);
            float cos = MathHelper.cos(mob.rotationYaw * 0.017453292F);
            float stepX = forward * cos - right * sin;
            float stepZ = right * cos + forward * sin;
            PathNavigator navigator = mob.getNavigation();
            if (navigator != null) {
                NodeEvaluator evaluator = navigator.getNodeEvaluator();
                if (evaluator != null && evaluator.getPathNodeType(mob.world, MathHelper.floor(mob.posX + stepX), MathHelper.floor(mob.posY), MathHelper.floor(mob.posZ + stepZ)) != PathNodeType.WALKABLE) {
                    // If that block is not walkable, the strafe becomes plain forward movement at
                    // the unscaled attribute speed.
                    this.strafeForward = 1.0F;
                    this.strafeRight = 0.0F;
                    moveSpeed = speed;
                }
            }

            mob.setForwardSpeed(moveSpeed);
            mob.setStrafeForward(this.strafeForward);
            mob.setStrafeRight(this.strafeRight);
            this.operation = MoveAction.WAIT;
        }
        else if (this.operation == MoveAction.MOVE_TO) {
            // Set before the checks so that this update consumes the request unless a jump starts
            // below.
            this.operation = MoveAction.WAIT;
            double dx = this.wantedX - mob.posX;
            double dz = this.wantedZ - mob.posZ;
            double dy = this.wantedY - mob.posY;
            double distanceSq = dx * dx + dy * dy + dz * dz;
            // Below this squared distance the target counts as reached, and no yaw or forward
            // speed is set.
            if (distanceSq < 2.500000277905201E-7D) {
                this.mob.setStrafeForward(0.0F);
                return;
            }

            float yaw = (float) (MathHelper.atan2(dz, dx) * 57.29577951308232) - 90.0F;
            mob.rotationYaw = this.limitAngle(mob.rotationYaw, yaw, 90.0F);
            mob.setForwardSpeed((float) (this.speed * mob.getAttributeInstance(Attributes.MOVEMENT_SPEED).getValue()));
            // Jumps when the target is higher than stepHeight and the horizontal squared distance
            // is below max(1, width), which for mobs no wider than 1 means within 1 block.
            if (dy > mob.stepHeight && dx * dx + dz * dz < Math.max(1.0F, mob.width)) {
                mob.getJumpHelper().jump();
                this.operation = MoveAction.JUMPING;
            }
        }
        else if (this.operation == MoveAction.JUMPING) {
            mob.setForwardSpeed((float) (this.speed * mob.getAttributeInstance(Attributes.MOVEMENT_SPEED).getValue()));
            if (mob.onGround) {
                this.operation = MoveAction.WAIT;
            }
        }
        else {
            mob.setStrafeForward(0.0F);
        }
    }

    /**
     * Also keeps the result between 0 and 360: from 5 with a delta of -25 the sum -20 becomes 340.
     */
    protected float limitAngle(float current, float target, float maxChange) {
        float delta = MathHelper.wrapDegrees(target - current);

        // Clamp
        if (delta > maxChange) {
            delta = maxChange;
        }
        if (delta < -maxChange) {
            delta = -maxChange;
        }

        float result = current + delta;
        if (result < 0.0F) {
            result += 360.0F;
        } else if (result > 360.0F) {
            result -= 360.0F;
        }

        return result;
    }

    public double getWantedX() {
        return this.wantedX;
    }

    public double getWantedY() {
        return this.wantedY;
    }

    public double getWantedZ() {
        return this.wantedZ;
    }
}

/*
 * Steering for the ghast. When a move target is set, it pushes velocity toward the target only
 * once every few ticks. The push happens only if sweeping the bounding box along the straight line
 * finds no collision; otherwise the operation switches to WAIT and the move is dropped.
 */
package unnamed;

class GhastMoveControl extends MoveController {
    private final Ghast ghast;
    private int moveCooldown;

    public GhastMoveControl(Ghast ghast) {
        super(ghast);
        this.ghast = ghast;
    }

    @Override
    public void updateMoveState() {
        if (this.operation == MoveAction.MOVE_TO) {
            double d0 = this.wantedX - ghast.posX;
            double d1 = this.wantedY - ghast.posY;
            double d2 = this.wantedZ - ghast.posZ;
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;

            // This is a post-decrement: the push happens when the counter was 0 or less, and then
            // 2..6 ticks are added, so pushes are spaced a few ticks apart.
            if (this.moveCooldown-- <= 0) {
                this.moveCooldown += ghast.getRNG().nextInt(5) + 2;
                d3 = MathHelper.sqrt(d3);
                if (this.isPathClear(this.wantedX, this.wantedY, this.wantedZ, d3)) {
                    // Adds 0.1 along the unit direction; for example, a target 10 blocks straight
                    // up adds 0.1 to motionY only.
                    ghast.motionX += d0 / d3 * 0.1D;
                    ghast.motionY += d1 / d3 * 0.1D;
                    ghast.motionZ += d2 / d3 * 0.1D;
                } else {
                    this.operation = MoveAction.WAIT;
                }
            }
        }

    }

    private boolean isPathClear(double d0, double d1, double d2, double d3) {
        double d4 = (d0 - ghast.posX) / d3;
        double d5 = (d1 - ghast.posY) / d3;
        double d6 = (d2 - ghast.posZ) / d3;
        AxisAlignedBB axisalignedbb = ghast.getBoundingBox();

        // step the bounding box along the path and look for collisions
        for (int i = 1; i < d3; ++i) {
            axisalignedbb = axisalignedbb.offset(d4, d5, d6);
            if (!ghast.world.getCollisionBoxes(ghast, axisalignedbb).isEmpty()) {
                return false;
            }
        }

        return true;
    }
}

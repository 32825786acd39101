/*
 * Has a mob hit a closed door it is blocked by for up to 240 updates, showing crack progress in
 * ten steps. Only on hard difficulty is the door removed when the count reaches 240. The goal
 * needs the mobGriefing rule and stops once the mob is 2 or more blocks from the door.
 */
package unnamed;

public class BreakDoorGoal extends DoorInteractGoal {
    private int breakCounter;
    private int lastProgress = -1;

    public BreakDoorGoal(MobEntity mobEntity) {
        super(mobEntity);
    }

    @Override
    public boolean shouldExecute() {
        if (!super.shouldExecute()) {
            return false;
        }
        else if (!this.mob.world.getGameRules().getBoolean("mobGriefing")) {
            return false;
        }
        else {
            return !door.isDoorOpen(this.mob.world, this.doorPos);
        }
    }

    @Override
    public void startExecuting() {
        super.startExecuting();
        this.breakCounter = 0;
    }

    @Override
    public boolean shouldContinueExecuting() {
        double distanceSq = this.mob.distanceSq(this.doorPos);
        // 4.0 is 2 blocks squared. This check replaces the base class's test for walking past the
        // door.
        if (this.breakCounter <= 240 && !door.isDoorOpen(this.mob.world, this.doorPos) && distanceSq < 4.0D) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void resetTask() {
        super.resetTask();
        this.mob.world.sendBlockBreakProgress(this.mob.getEntityId(), this.doorPos, -1);
    }

    @Override
    public void updateTask() {
        super.updateTask();
        if (this.mob.getRandom().nextInt(20) == 0) {
            this.mob.world.playEvent(1019, this.doorPos, 0);
        }

        ++this.breakCounter;
        // Maps the counter to crack stages 0 to 10: 24 gives 1, 120 gives 5 and 240 gives 10.
        int progress = (int) (this.breakCounter / 240.0F * 10.0F);
        // lastProgress starts at -1, so the first update sends a stage and later updates send only
        // changes.
        if (progress != this.lastProgress) {
            this.mob.world.sendBlockBreakProgress(this.mob.getEntityId(), this.doorPos, progress);
            this.lastProgress = progress;
        }

        if (this.breakCounter == 240 && this.mob.world.getDifficulty() == Difficulty.HARD) {
            this.mob.world.removeBlock(this.doorPos);
            this.mob.world.playEvent(1021, this.doorPos, 0);
            this.mob.world.playEvent(2001, this.doorPos, Block.getId(door));
        }

    }
}

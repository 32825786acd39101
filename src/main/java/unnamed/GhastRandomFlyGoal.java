/*
 * The ghast's wander goal: when the ghast has no move target, or is within a block of it or more
 * than 60 away, it picks a random point within 16 blocks.
 */
package unnamed;

public class GhastRandomFlyGoal extends Goal {
    private final MobEntity ghast;

    public GhastRandomFlyGoal(MobEntity ghast) {
        this.ghast = ghast;
        setFlags(1);
    }

    @Override
    public boolean shouldExecute() {
        MoveController move = ghast.moveHelper;
        if (!move.isMovingTo()) {
            return true;
        }
        double dx = move.getWantedX() - ghast.posX, dy = move.getWantedY() - ghast.posY, dz = move.getWantedZ() - ghast.posZ;
        double distance = dx * dx + dy * dy + dz * dz;
        return distance < 1.0D || distance > 3600.0D;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return false;
    }

    @Override
    public void startExecuting() {
        java.util.Random random = ghast.getRandom();
        ghast.moveHelper.setWantedPosition(ghast.posX + (random.nextFloat() * 2 - 1) * 16, ghast.posY + (random.nextFloat() * 2 - 1) * 16, ghast.posZ + (random.nextFloat() * 2 - 1) * 16, 1.0D);
    }
}

/*
 * Stand-in for the game engine's sit goal: while sitting is set it holds the mob still.
 */
package unnamed;

public class SitGoal extends Goal {
    private final MobEntity mob;
    private boolean sitting;

    public SitGoal(MobEntity mob) {
        this.mob = mob;
        setFlags(5);
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }

    @Override
    public boolean shouldExecute() {
        return sitting;
    }

    @Override
    public void startExecuting() {
        mob.getNavigation().stop();
    }
}

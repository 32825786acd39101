/*
 * Stand-in for the game engine's ground navigation, which can be allowed to swim and knows whether
 * its paths may lead through doors.
 */
package unnamed;

public class DoorPathNavigator extends PathNavigator {
    public boolean canSwim;
    public boolean canOpenDoors = true;

    public DoorPathNavigator(MobEntity mob) {
        super(mob);
    }

    public void setCanSwim(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public boolean canOpenDoors() {
        return canOpenDoors;
    }
}

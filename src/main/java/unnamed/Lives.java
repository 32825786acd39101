/*
 * The local player's lives as the selection screen shows them: one for each two points of health
 * left.
 */
package unnamed;

public class Lives {
    private final LivingEntity player;

    public Lives(LivingEntity player) {
        this.player = player;
    }

    public int getCount() {
        return player == null ? 0 : (int) Math.ceil(player.getHealth() / 2);
    }
}

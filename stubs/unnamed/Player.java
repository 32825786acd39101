/*
 * Stand-in for the game engine's player: a human with abilities, statistics, items, effects and
 * chat messages received.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Player extends HumanEntity {
    public final Abilities abilities = new Abilities();
    public final Map<String, Integer> stats = new HashMap<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Effect> effects = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public boolean spectator;

    public Player(World world) {
        super(world);
        name = "Player";
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    @Override
    public boolean isSpectator() {
        return spectator;
    }

    /** The share of the four armour slots that hold something. */
    public float getArmorCoverPercentage() {
        int covered = 0;
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (!getItemBySlot(slot).isEmpty()) {
                covered++;
            }
        }
        return covered / 4.0F;
    }

    public void incrementStat(String stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void addItem(Item item) {
        items.add(item);
    }

    /**
     * Only appends here, keeping duplicates the engine's player would merge.
     */
    public void addPotionEffect(Effect effect) {
        effects.add(effect);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    public static class Abilities {
        public boolean invulnerable;
    }
}

/*
 * Stand-in for the game engine's combat tracker: it words an entity's death.
 */
package unnamed;

public class CombatTracker {
    private final LivingEntity entity;

    public CombatTracker(LivingEntity entity) {
        this.entity = entity;
    }

    public String getDeathMessage() {
        LivingEntity killer = entity.getLastHurtByMob();
        return entity.name + " died" + (killer == null ? "" : " by " + killer.name);
    }
}

/*
 * Stand-in for the game engine's damage source: a damage type and the entity behind it.
 */
package unnamed;

public class DamageSource {
    private final String type;
    private final Entity trueSource;

    public DamageSource(String type, Entity trueSource) {
        this.type = type;
        this.trueSource = trueSource;
    }

    public String getDamageType() {
        return type;
    }

    public Entity getTrueSource() {
        return trueSource;
    }
}

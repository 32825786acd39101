/*
 * Stand-in for the game engine's mob attributes, with their default values.
 */
package unnamed;

public enum Attributes {
    MAX_HEALTH(20.0D), FOLLOW_RANGE(16.0D), MOVEMENT_SPEED(0.25D), ATTACK_DAMAGE(2.0D);

    public final double defaultValue;

    Attributes(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}

/*
 * Stand-in for the game engine's attribute value of one mob.
 */
package unnamed;

public class AttributeInstance {
    private double value;

    public AttributeInstance(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setBaseValue(double value) {
        this.value = value;
    }
}

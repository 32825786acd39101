/*
 * Plain stand-in for the engine's hand side: left or right, each the other's opposite.
 */
package unnamed;

public enum EnumHandSide {
    LEFT, RIGHT;

    public EnumHandSide getOpposite() {
        return this == LEFT ? RIGHT : LEFT;
    }
}

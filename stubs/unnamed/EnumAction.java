/*
 * Plain stand-in for the engine's item use animation kinds.
 */
package unnamed;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW
}

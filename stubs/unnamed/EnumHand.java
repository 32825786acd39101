/*
 * Plain stand-in for the engine's hand kind: the main or the off hand.
 */
package unnamed;

public enum EnumHand {
    MAIN_HAND, OFF_HAND
}

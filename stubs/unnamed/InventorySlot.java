/*
 * Stand-in for the game engine's equipment slots under their other name.
 */
package unnamed;

public enum InventorySlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}

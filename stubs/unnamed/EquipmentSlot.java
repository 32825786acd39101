/*
 * Stand-in for the game engine's equipment slots.
 */
package unnamed;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}

/*
 * Stand-in for the game engine's tag compound under its other name.
 */
package unnamed;

public class CompoundNBT extends CompoundTag {
}

/*
 * Plain stand-in for the game engine's particle kinds.
 */
package unnamed;

public enum EnumParticleTypes {
    BARRIER
}

/*
 * Stand-in for the game engine's particle kinds.
 */
package unnamed;

public enum ParticleType {
    HEART, SMOKE_NORMAL, PORTAL, SPELL_MOB
}

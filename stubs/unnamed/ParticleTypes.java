/*
 * Stand-in for the game engine's particle list under its other name.
 */
package unnamed;

public class ParticleTypes {
    public static final ParticleType HEART = ParticleType.HEART;
    public static final ParticleType PORTAL = ParticleType.PORTAL;
    public static final ParticleType SPELL_MOB = ParticleType.SPELL_MOB;
}

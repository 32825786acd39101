/*
 * Plain stand-in for the game engine's particle manager.
 */
package unnamed;

public class EffectRenderer {
    public void addEffect(ParticleEffect effect) {
    }
}

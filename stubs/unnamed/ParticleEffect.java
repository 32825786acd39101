/*
 * Plain stand-in for the game engine's firework particle.
 */
package unnamed;

public class ParticleEffect {
    public ParticleEffect(WorldServer world, double x, double y, double z, double xd, double yd, double zd, EffectRenderer renderer, NBTTagCompound compound) {
    }
}

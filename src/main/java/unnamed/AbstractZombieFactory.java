/*
 * Zombie kinds share the two-legged part lookup; subclasses make the model and the renderer.
 */
package unnamed;

public abstract class AbstractZombieFactory extends BipedPartLookup
{
    public AbstractZombieFactory(Class entityClass, String name, float shadowSize)
    {
        super(entityClass, name, shadowSize);
    }
}

/*
 * Stand-in for the game engine's synced data key.
 */
package unnamed;

public class DataParameter<T> {
    public final Class<?> owner;

    public DataParameter(Class<?> owner) {
        this.owner = owner;
    }
}

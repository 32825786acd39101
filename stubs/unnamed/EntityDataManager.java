/*
 * Stand-in for the game engine's synced entity data: values under registered keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public static <T> DataParameter<T> createKey(Class<?> owner, DataSerializers<T> kind) {
        // The kind argument is ignored, unlike Minecraft, whose key keeps its serializer and an
        // id.
        return new DataParameter<>(owner);
    }

    public <T> void register(DataParameter<T> key, T value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataParameter<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered data key of " + key.owner.getSimpleName());
        }
        return (T) values.get(key);
    }

    public <T> void set(DataParameter<T> key, T value) {
        get(key);
        values.put(key, value);
    }
}

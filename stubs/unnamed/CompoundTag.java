/*
 * Stand-in for the game engine's tag compound: named values. contains with type 8 asks for text,
 * 99 for any number.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean contains(String key, int type) {
        Object value = values.get(key);
        // Any type other than 8 or 99 only asks whether the key is set, unlike Minecraft, which
        // matches the exact tag type.
        return type == 8 ? value instanceof String : type == 99 ? value instanceof Number : value != null;
    }
}

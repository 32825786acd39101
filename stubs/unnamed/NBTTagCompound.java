/*
 * Plain stand-in for the game engine's named tag compound: string and byte tags by key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void setString(String key, String value) {
        tags.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public String getString(String key) {
        Object v = tags.get(key);
        return v instanceof String ? (String) v : "";
    }

    public boolean getBoolean(String key) {
        Object v = tags.get(key);
        return v instanceof Byte && (Byte) v != 0;
    }

    /**
     * Type 99, which the engine's compound takes as any number tag, gives false here.
     */
    public boolean hasKey(String key, int type) {
        Object v = tags.get(key);
        return type == 8 ? v instanceof String : type == 1 && v instanceof Byte;
    }
}

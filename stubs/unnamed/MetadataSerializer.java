/*
 * Plain stand-in for the engine's metadata serializer: a named section of a metadata object, or
 * null when the object has no such section.
 */
package unnamed;

import com.google.gson.JsonObject;

public class MetadataSerializer {
    public MetadataSection parse(String name, JsonObject json) {
        return json != null && json.has(name) ? new MetadataSection(json.getAsJsonObject(name)) : null;
    }
}

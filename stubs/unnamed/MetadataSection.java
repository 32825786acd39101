/*
 * Plain stand-in for the engine's parsed metadata section; it keeps the section's JSON.
 */
package unnamed;

import com.google.gson.JsonObject;

public class MetadataSection {
    public final JsonObject json;

    public MetadataSection(JsonObject json) {
        this.json = json;
    }
}

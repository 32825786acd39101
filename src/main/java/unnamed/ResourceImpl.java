/*
 * Holds one resource's content stream and an optional metadata stream, parsing the metadata JSON
 * lazily on the first getMetadata call and turning named sections into objects through the
 * serializer. Equality and hash use only the pack name and location, not the streams. close shuts
 * both streams, so metadata must be read before closing.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class ResourceImpl implements Resource {
    private final Map<String, MetadataSection> metadataSections = Maps.newHashMap();
    private final String packName;
    private final ResourceLocation location;
    private final InputStream inputStream;
    private final InputStream metadataStream;
    private final MetadataSerializer serializer;
    /**
     * Set before parsing starts, so a parse that throws is not retried on later calls.
     */
    private boolean metadataParsed;
    private JsonObject metadataJson;

    public ResourceImpl(String packName, ResourceLocation location, InputStream inputStream, InputStream metadataStream, MetadataSerializer serializer) {
        this.packName = packName;
        this.location = location;
        this.inputStream = inputStream;
        this.metadataStream = metadataStream;
        this.serializer = serializer;
    }

    @Override
    public ResourceLocation getLocation() {
        return this.location;
    }

    @Override
    public InputStream getInputStream() {
        return this.inputStream;
    }

    @Override
    public boolean hasMetadata() {
        return this.metadataStream != null;
    }

    @Override
    public <T extends MetadataSection> T getMetadata(String name) {
        if (!this.hasMetadata()) {
            // Without a metadata stream every section name yields null and nothing is read.
            return null;
        } else {
            if (this.metadataJson == null && !this.metadataParsed) {
                this.metadataParsed = true;
                BufferedReader reader = null;

                try {
                    reader = new BufferedReader(new InputStreamReader(this.metadataStream));
                    this.metadataJson = (new JsonParser()).parse(reader).getAsJsonObject();
                } finally {
                    // The reader, and with it the metadata stream, is closed even when parsing
                    // throws, so the stream cannot be read a second time.
                    IOUtils.closeQuietly(reader);
                }
            }

            // A section already held in metadataSections is reused; otherwise the serializer
            // parses it from the cached JSON object.
            MetadataSection section = this.metadataSections.get(name);
            if (section == null) {
                section = this.serializer.parse(name, this.metadataJson);
            }

            return (T) section;
        }
    }

    @Override
    public String getPackName() {
        return this.packName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ResourceImpl)) {
            return false;
        } else {
            ResourceImpl other = (ResourceImpl) object;
            // A null field matches only null, and both location and pack name must match, so the
            // same location from two packs gives unequal resources.
            if (this.location != null) {
                if (!this.location.equals(other.location)) {
                    return false;
                }
            } else if (other.location != null) {
                return false;
            }

            if (this.packName != null) {
                if (!this.packName.equals(other.packName)) {
                    return false;
                }
            } else if (other.packName != null) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, consistent with equals; e.g. a pack-name hash of 2 and a
        // location hash of 5 give 31 * 2 + 5 = 67.
        return 31 * (this.packName != null ? this.packName.hashCode() : 0) + (this.location != null ? this.location.hashCode() : 0);
    }

    @Override
    public void close() throws IOException {
        // The content stream is closed unconditionally, so it must be non-null; the metadata
        // stream may be absent.
        this.inputStream.close();
        if (this.metadataStream != null) {
            this.metadataStream.close();
        }

    }
}

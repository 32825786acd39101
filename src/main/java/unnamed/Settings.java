/*
 * A named tree of settings: the JSON object type. Members keep the order they were first put in;
 * values are ints, longs, doubles, booleans, strings, arrays and child settings. A getter answers
 * its default when the member is missing or of another type. The tree is read from and written to
 * a JSON file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Settings extends JsonValue {
    private final Map<String, JsonValue> members = new LinkedHashMap<>();

    /**
     * Reads the settings in a JSON file; a missing file gives empty settings.
     *
     * @throws ParseException when the file is not valid JSON
     */
    public static Settings load(File file) {
        if (!file.exists()) {
            return new Settings();
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return read(reader).getSettings();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public void save(File file) throws IOException {
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            writeTo(writer, JsonFormat.pretty);
        }
    }

    public Settings add(String name, JsonValue value) {
        members.put(name, value);
        return this;
    }

    public Settings put(String name, JsonValue value) {
        return add(name, value);
    }

    public Settings put(String name, int value) {
        return add(name, Json.value(value));
    }

    public Settings put(String name, long value) {
        return add(name, Json.value(value));
    }

    public Settings put(String name, double value) {
        return add(name, Json.value(value));
    }

    public Settings put(String name, boolean value) {
        return add(name, Json.value(value));
    }

    public Settings put(String name, String value) {
        return add(name, Json.value(value));
    }

    public Settings setInt(String name, int value) {
        return put(name, value);
    }

    public Settings setDouble(String name, double value) {
        return put(name, value);
    }

    public Settings setBoolean(String name, boolean value) {
        return put(name, value);
    }

    /** The member's value, or null when there is none. */
    public JsonValue getChild(String name) {
        return members.get(name);
    }

    public int getInt(String name, int defaultValue) {
        JsonValue value = members.get(name);
        return value != null && value.isNumber() ? (int) value.asDouble() : defaultValue;
    }

    public long getLong(String name, long defaultValue) {
        JsonValue value = members.get(name);
        return value != null && value.isNumber() ? (long) value.asDouble() : defaultValue;
    }

    public double getDouble(String name, double defaultValue) {
        JsonValue value = members.get(name);
        return value != null && value.isNumber() ? value.asDouble() : defaultValue;
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        JsonValue value = members.get(name);
        return value != null && value.isBoolean() ? value.isTrue() : defaultValue;
    }

    public String getString(String name, String defaultValue) {
        JsonValue value = members.get(name);
        return value != null && value.isString() ? value.asString() : defaultValue;
    }

    public Map<String, JsonValue> getMembers() {
        return members;
    }

    @Override
    public Settings getSettings() {
        return this;
    }

    @Override
    public boolean isObject() {
        return true;
    }

    @Override
    void write(JsonWriter writer) throws IOException {
        writer.beginObject();
        boolean first = true;
        for (Map.Entry<String, JsonValue> member : members.entrySet()) {
            if (!first) {
                writer.writeObjectSeparator();
            }
            first = false;
            writer.writeMemberName(member.getKey());
            writer.writeNameSeparator();
            member.getValue().write(writer);
        }
        writer.endObject();
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Settings && ((Settings) object).members.equals(members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}

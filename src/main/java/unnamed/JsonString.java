/*
 * A JSON string value.
 */
package unnamed;

import java.io.IOException;

/**
 * Equality and hashing both use the text, so two strings with the same characters are equal and
 * hash alike.
 */
class JsonString extends JsonValue {
    private final String string;

    JsonString(String string) {
        this.string = string;
    }

    @Override
    void write(JsonWriter writer) throws IOException {
        // Escaping is left to JsonWriter.writeString, so the stored text is the text with its
        // escapes decoded.
        writer.writeString(string);
    }

    @Override
    public boolean isString() {
        return true;
    }

    @Override
    public String asString() {
        // Gives back the stored text itself.
        return string;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof JsonString && ((JsonString) object).string.equals(string);
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }
}

/*
 * A JSON number, kept as the text it was read or written as.
 */
package unnamed;

import java.io.IOException;

/**
 * A number keeps its text exactly as given, so equality and hashing go by that text: "1" and "1.0"
 * are different values here, even though asDouble gives 1.0 for both.
 */
class JsonNumber extends JsonValue {
    private final String string;

    JsonNumber(String string) {
        this.string = string;
    }

    @Override
    void write(JsonWriter writer) throws IOException {
        // The stored text is written unchanged, so a number read as "1e5" is written back as
        // "1e5".
        writer.writeNumber(string);
    }

    @Override
    public boolean isNumber() {
        return true;
    }

    @Override
    public double asDouble() {
        // The text is parsed again on each call; nothing is cached.
        return Double.parseDouble(string);
    }

    @Override
    public boolean equals(Object object) {
        // Only text that matches character for character counts as equal.
        return object instanceof JsonNumber && ((JsonNumber) object).string.equals(string);
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }
}

/*
 * Base of the JSON values: literals, numbers, strings, arrays and objects (Settings). Each type
 * answers its own is/as queries; the rest answer false or refuse the conversion. Values are read
 * from text by JsonParser and written through a JsonWriter in a JsonFormat.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

public abstract class JsonValue {

    /**
     * @throws ParseException when the text is not valid JSON
     */
    public static JsonValue read(Reader reader) throws IOException {
        JsonValueHandler handler = new JsonValueHandler();
        new JsonParser(handler).parse(reader);
        return handler.getValue();
    }

    public static JsonValue parse(String string) {
        try {
            return read(new StringReader(string));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    abstract void write(JsonWriter writer) throws IOException;

    public void writeTo(Writer writer, JsonFormat format) throws IOException {
        BufferingWriter buffer = new BufferingWriter(writer, 128);
        write(format.createWriter(buffer));
        buffer.flush();
    }

    public String toString(JsonFormat format) {
        StringWriter writer = new StringWriter();
        try {
            writeTo(writer, format);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return writer.toString();
    }

    @Override
    public String toString() {
        return toString(JsonFormat.compact);
    }

    public boolean isNull() {
        return false;
    }

    public boolean isTrue() {
        return false;
    }

    public boolean isFalse() {
        return false;
    }

    public boolean isBoolean() {
        return false;
    }

    /** True for a true literal; any other value falls back to false. */
    public boolean isTrueOrFallback() {
        return false;
    }

    public boolean isArray() {
        return false;
    }

    public boolean isObject() {
        return false;
    }

    public boolean isString() {
        return false;
    }

    public boolean isNumber() {
        return false;
    }

    public JsonArray asArray() {
        throw new UnsupportedOperationException("Not an array: " + this);
    }

    /** This value as a settings object. */
    public Settings getSettings() {
        throw new UnsupportedOperationException("Not an object: " + this);
    }

    public String asString() {
        throw new UnsupportedOperationException("Not a string: " + this);
    }

    public double asDouble() {
        throw new UnsupportedOperationException("Not a number: " + this);
    }
}

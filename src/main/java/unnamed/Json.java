/*
 * The JSON literals, and the JSON value for each Java primitive and string.
 */
package unnamed;

public final class Json {
    public static final JsonValue NULL = new JsonLiteral("null");
    public static final JsonValue TRUE = new JsonLiteral("true");
    public static final JsonValue FALSE = new JsonLiteral("false");

    private Json() {
    }

    public static JsonValue value(int value) {
        return new JsonNumber(Integer.toString(value));
    }

    public static JsonValue value(long value) {
        return new JsonNumber(Long.toString(value));
    }

    public static JsonValue value(float value) {
        return new JsonNumber(Float.toString(value));
    }

    public static JsonValue value(double value) {
        return new JsonNumber(Double.toString(value));
    }

    public static JsonValue value(boolean value) {
        return value ? TRUE : FALSE;
    }

    /** A null string gives the null literal. */
    public static JsonValue value(String value) {
        return value == null ? NULL : new JsonString(value);
    }
}

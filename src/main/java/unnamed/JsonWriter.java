/*
 * Writes JSON values as compact text; IndentingJsonWriter overrides the separators and brackets to
 * indent.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Every method writes straight to out with no spaces or line breaks. out is protected so that
 * subclasses can write their own layout between tokens.
 */
class JsonWriter {
    protected final Writer out;

    JsonWriter(Writer writer) {
        this.out = writer;
    }

    protected void writeLiteral(String value) throws IOException {
        out.write(value);
    }

    protected void writeNumber(String string) throws IOException {
        out.write(string);
    }

    protected void writeString(String string) throws IOException {
        out.write('"');
        for (char c : string.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.write('\\');
                out.write(c);
            } else if (c == '\n') {
                out.write("\\n");
            } else if (c == '\r') {
                out.write("\\r");
            } else if (c == '\t') {
                out.write("\\t");
            } else if (c < 0x20) {
                out.write(String.format("\\u%04x", (int) c));
            } else {
                out.write(c);
            }
        }
        out.write('"');
    }

    protected void beginArray() throws IOException {
        out.write('[');
    }

    protected void endArray() throws IOException {
        out.write(']');
    }

    protected void writeArraySeparator() throws IOException {
        out.write(',');
    }

    protected void beginObject() throws IOException {
        out.write('{');
    }

    protected void endObject() throws IOException {
        out.write('}');
    }

    protected void writeMemberName(String name) throws IOException {
        // Member names go through the same escaping as string values.
        writeString(name);
    }

    protected void writeNameSeparator() throws IOException {
        out.write(':');
    }

    /**
     * The object separator and the array separator are separate calls, so a subclass can lay out
     * the two differently.
     */
    protected void writeObjectSeparator() throws IOException {
        out.write(',');
    }
}

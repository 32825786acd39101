package unnamed;

import java.io.IOException;
import java.io.Writer;

class IndentingJsonWriter extends JsonWriter {
    private final char[] indent;
    private int depth;

    IndentingJsonWriter(Writer writer, char[] indent) {
        super(writer);
        this.indent = indent;
    }

    @Override
    protected void beginArray() throws IOException {
        depth++;
        out.write('[');
        writeNewlineIndent();
    }

    @Override
    protected void endArray() throws IOException {
        depth--;
        writeNewlineIndent();
        out.write(']');
    }

    @Override
    protected void writeArraySeparator() throws IOException {
        out.write(',');
        if (!writeNewlineIndent()) {
            out.write(' ');
        }
    }

    @Override
    protected void beginObject() throws IOException {
        depth++;
        out.write('{');
        writeNewlineIndent();
    }

    @Override
    protected void endObject() throws IOException {
        depth--;
        writeNewlineIndent();
        out.write('}');
    }

    @Override
    protected void writeNameSeparator() throws IOException {
        out.write(':');
        out.write(' ');
    }

    @Override
    protected void writeObjectSeparator() throws IOException {
        out.write(',');
        if (!writeNewlineIndent()) {
            out.write(' ');
        }
    }

    // Returns false when no indent is configured, so callers can fall back to a single space.
    private boolean writeNewlineIndent() throws IOException {
        if (indent == null) {
            return false;
        }
        out.write('\n');
        for (int i = 0; i < depth; i++) {
            out.write(indent);
        }
        return true;
    }

}

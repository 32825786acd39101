/*
 * The JSON output formats besides the compact one.
 */
package unnamed;

import java.io.Writer;
import java.util.Arrays;

final class Formats {
    private Formats() {
    }

    /** Each level indented by the given number of spaces. */
    static JsonFormat indented(int spaces) {
        char[] indent = new char[spaces];
        Arrays.fill(indent, ' ');
        return new JsonFormat() {
            @Override
            JsonWriter createWriter(Writer outputWriter) {
                return new IndentingJsonWriter(outputWriter, indent);
            }
        };
    }
}

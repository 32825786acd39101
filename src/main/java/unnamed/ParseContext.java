/*
 * Where a JSON parser stands in its input: the character offset, and the line and column.
 */
package unnamed;

public class ParseContext {
    public final int offset, line, column;

    ParseContext(int offset, int line, int column) {
        this.offset = offset;
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return line + ":" + column;
    }
}

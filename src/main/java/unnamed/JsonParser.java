/*
 * Reads JSON text and reports each value to a ValueHandler: objects and arrays are created by the
 * handler, each scalar is written, then added to its parent as a member or item.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public class JsonParser {
    private final ValueHandler<Object, Object> handler;
    private Reader reader;
    private int current, offset, line = 1, column;

    @SuppressWarnings("unchecked")
    public JsonParser(ValueHandler<?, ?> handler) {
        // One unchecked cast lets the parser hand the created objects and arrays back to the
        // handler as plain Objects.
        this.handler = (ValueHandler<Object, Object>) handler;
        // The handler gets a link back to this parser, so it can call getContext while it builds
        // values.
        handler.parser = this;
    }

    public ParseContext getContext() {
        return new ParseContext(offset, line, column);
    }

    /**
     * @throws ParseException when the text is not one valid JSON value
     */
    public void parse(Reader reader) throws IOException {
        // current holds one character of lookahead, or -1 at the end of input. Every read method
        // starts with current on its first character and leaves current on the character after
        // what it consumed.
        this.reader = reader;
        // Primes the lookahead before anything is read.
        read();
        readValue();
        skipWhitespace();
        // Only whitespace may follow the value, so "1 2" fails here with "Unexpected character".
        if (current != -1) {
            throw error("Unexpected character");
        }
    }

    private void readValue() throws IOException {
        skipWhitespace();
        switch (current) {
            case 'n':
                // The whole word is checked, so "nul" fails with "Expected null".
                readWord("null");
                handler.writeNull();
                break;
            case 't':
                readWord("true");
                handler.writeBoolean(true);
                break;
            case 'f':
                readWord("false");
                handler.writeBoolean(false);
                break;
            case '"':
                handler.writeString(readString());
                break;
            case '[':
                readArray();
                break;
            case '{':
                readObject();
                break;
            default:
                if (current == '-' || (current >= '0' && current <= '9')) {
                    readNumber();
                } else {
                    throw error(current == -1 ? "Unexpected end of input" : "Expected value");
                }
        }
    }

    private void readArray() throws IOException {
        // Each item is first reported as a value through a write call and then added with
        // writeArrayItem. The array itself is reported only after endArray, so its parent receives
        // it as a finished value.
        Object array = handler.createArray();
        handler.startArray();
        read();
        skipWhitespace();
        if (current != ']') {
            do {
                // A trailing comma, as in "[1,]", makes readValue see ']' and fail with "Expected
                // value".
                readValue();
                handler.writeArrayItem(array);
                skipWhitespace();
            } while (readChar(','));
            expect(']');
        } else {
            // Consumes the ']' of an empty array "[]".
            read();
        }
        handler.endArray();
        handler.writeArray(array);
    }

    private void readObject() throws IOException {
        Object object = handler.createObject();
        handler.startObject();
        read();
        skipWhitespace();
        if (current != '}') {
            do {
                // This is needed after a comma, as in {"a":1, "b":2}; the first pass has already
                // skipped.
                skipWhitespace();
                if (current != '"') {
                    throw error("Expected name");
                }
                String name = readString();
                skipWhitespace();
                expect(':');
                readValue();
                // Each member goes to the handler in the order read; a repeated name is passed on
                // again like any other.
                handler.writeMember(object, name);
                skipWhitespace();
            } while (readChar(','));
            expect('}');
        } else {
            read();
        }
        handler.endObject();
        handler.writeObject(object);
    }

    private String readString() throws IOException {
        StringBuilder builder = new StringBuilder();
        // Skips the opening quote.
        read();
        while (current != '"') {
            // Raw control characters below 0x20, and the end of input, both end the string with an
            // error.
            if (current == -1 || current < 0x20) {
                throw error("Unterminated string");
            }
            if (current == '\\') {
                read();
                switch (current) {
                    case 'n': builder.append('\n'); break;
                    case 't': builder.append('\t'); break;
                    case 'r': builder.append('\r'); break;
                    case 'b': builder.append('\b'); break;
                    case 'f': builder.append('\f'); break;
                    case 'u':
                        char[] hex = new char[4];
                        for (int i = 0; i < 4; i++) {
                            read();
                            hex[i] = (char) current;
                        }
                        try {
                            builder.append((char) Integer.parseInt(new String(hex), 16));
                        } catch (NumberFormatException e) {
                            throw error("Bad escape");
                        }
                        break;
                    case '"': case '\\': case '/': builder.append((char) current); break;
                    default: throw error("Bad escape");
                }
            } else {
                builder.append((char) current);
            }
            read();
        }
        // Consumes the closing quote.
        read();
        return builder.toString();
    }

    private void readNumber() throws IOException {
        StringBuilder builder = new StringBuilder();
        // Any run of sign, dot, exponent and digit characters is taken. Double.parseDouble then
        // decides if it is a number. For example, "-12.5e3" passes and goes to the handler as that
        // exact text.
        while (current == '-' || current == '+' || current == '.' || current == 'e' || current == 'E'
                || (current >= '0' && current <= '9')) {
            builder.append((char) current);
            read();
        }
        try {
            Double.parseDouble(builder.toString());
        } catch (NumberFormatException e) {
            throw error("Bad number");
        }
        handler.writeNumber(builder.toString());
    }

    private void readWord(String word) throws IOException {
        for (char c : word.toCharArray()) {
            if (current != c) {
                throw error("Expected " + word);
            }
            read();
        }
    }

    /**
     * The character is consumed only when it matches; otherwise current stays as it is.
     */
    private boolean readChar(char c) throws IOException {
        if (current != c) {
            return false;
        }
        read();
        return true;
    }

    private void expect(char c) throws IOException {
        if (!readChar(c)) {
            throw error("Expected '" + c + "'");
        }
    }

    private void skipWhitespace() throws IOException {
        while (current == ' ' || current == '\t' || current == '\n' || current == '\r') {
            read();
        }
    }

    private void read() throws IOException {
        current = reader.read();
        // offset and column also count the final -1 read at the end of input. After a '\n', column
        // restarts at 0, so the first character of a line is column 1.
        offset++;
        if (current == '\n') {
            line++;
            column = 0;
        } else {
            column++;
        }
    }

    /**
     * Returns the exception rather than throwing it, so callers write "throw error(...)" and each
     * such branch ends there.
     */
    private ParseException error(String message) {
        return new ParseException(message, getContext());
    }
}

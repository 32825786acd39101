/*
 * Malformed JSON text, with the place where reading failed.
 */
package unnamed;

public class ParseException extends RuntimeException {
    private final ParseContext context;

    ParseException(String message, ParseContext context) {
        super(message + " at " + context);
        this.context = context;
    }

    public ParseContext getContext() {
        return context;
    }
}

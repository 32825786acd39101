/*
 * Small helpers for the renderer factories: a log line and lenient number parsing.
 */
package unnamed;

public class Util
{
    public static void log(String message)
    {
        System.out.println("[render] " + message);
    }

    /** The number in the text, or the default when the text is not a whole number. */
    public static int parseIntOrDefault(String text, int def)
    {
        try
        {
            return Integer.parseInt(text.trim());
        }
        catch (NumberFormatException | NullPointerException e)
        {
            return def;
        }
    }
}

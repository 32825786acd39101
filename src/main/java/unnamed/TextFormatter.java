/*
 * A single-method hook that rewrites text; Achievement applies it to translated descriptions.
 */
package unnamed;

public interface TextFormatter {
	public String format(String text);
}

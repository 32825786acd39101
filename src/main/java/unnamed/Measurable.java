/*
 * Describes a named value that scales heights and links to a parent.
 */
package unnamed;

public interface Measurable {

    public String getName();

    public double applyScale( double height );

    public double getValue();

    public boolean isEmpty();

    public Measurable getParent();
}

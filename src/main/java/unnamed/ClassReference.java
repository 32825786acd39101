/*
 * A class that field lookups are made against; it counts as resolved when the class is known.
 */
package unnamed;

public class ClassReference {
    private final Class<?> referencedClass;

    public ClassReference(Class<?> referencedClass) {
        this.referencedClass = referencedClass;
    }

    public boolean isResolved() {
        return referencedClass != null;
    }
}

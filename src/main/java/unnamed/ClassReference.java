/*
 * A class that field lookups search; unresolved when no class was given.
 */
package unnamed;

public class ClassReference {
    private final Class<?> targetClass;

    public ClassReference(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public boolean isResolved() {
        return targetClass != null;
    }
}

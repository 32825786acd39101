/*
 * Finds a field declared by the referenced class under a name; null when there is no such field.
 */
package unnamed;

import java.lang.reflect.Field;

public class NamedFieldLookup implements FieldLookup {
    private final ClassReference ref;
    private final String fieldName;

    public NamedFieldLookup(ClassReference ref, String fieldName) {
        this.ref = ref;
        this.fieldName = fieldName;
    }

    public Field resolveField() {
        try {
            return ref.getTargetClass().getDeclaredField(fieldName);
        } catch (Exception e) {
            return null;
        }
    }
}

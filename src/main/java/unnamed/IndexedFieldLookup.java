/*
 * Finds the field at an index among the referenced class's declared fields of a type.
 */
package unnamed;

import java.lang.reflect.Field;

public class IndexedFieldLookup implements FieldLookup {
    private final ClassReference ref;
    private final Class<?> type;
    private final int index;

    public IndexedFieldLookup(ClassReference ref, Class<?> type, int index) {
        this.ref = ref;
        this.type = type;
        this.index = index;
    }

    public Field resolveField() {
        return ref.isResolved() ? ReflectionUtils.findFieldAt(ref.getTargetClass(), type, index) : null;
    }
}

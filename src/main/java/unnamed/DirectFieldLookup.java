/*
 * A lookup that hands back the field it was given.
 */
package unnamed;

import java.lang.reflect.Field;

public class DirectFieldLookup implements FieldLookup {
    private final Field field;

    public DirectFieldLookup(Field field) {
        this.field = field;
    }

    public Field resolveField() {
        return field;
    }
}

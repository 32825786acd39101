/*
 * How a FieldRef finds its field: resolveField gives the field, or null when there is none.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldLookup {
    Field resolveField();
}

/*
 * Reads and sets fields through a FieldAccessor2: a null target acts on a static field. get gives
 * null and set false when the field is missing or the access fails.
 */
package unnamed;

public class FieldAccessor {

    public static Object get(Object target, FieldAccessor2 accessor) {
        try {
            return accessor.isAvailable() ? accessor.getField().get(target) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean set(Object target, FieldAccessor2 accessor, Object value) {
        try {
            if (!accessor.isAvailable()) {
                return false;
            }
            accessor.getField().set(target, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Builds one FieldAccessor2 per index for a resolved ClassReference and a non-null type; slots are
 * created only in that case.
 */
package unnamed;

public class IndexedOption {

    private ClassReference option;
    private Class type;
    private int count;

    private FieldAccessor2[] slots;

    public IndexedOption(ClassReference classReference, Class type, int count) {
        this.option = classReference;

        this.type = type;
        this.count = count;

        if (classReference.isResolved() && type != null) {
            slots = new FieldAccessor2[count];
            for (int i = 0; i < slots.length; i++) {
                slots[i] = new FieldAccessor2(classReference, type, i);
            }
        }
    }

    public ClassReference getOption() {
        return option;
    }

    public Class getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns null for an index outside 0 to slots.length - 1, or when no slots were created,
     * instead of throwing.
     */
    public FieldAccessor2 getSlot(int slot) {
        return slots != null && slot >= 0 && slot < slots.length ? slots[slot] : null;
    }
}

/*
 * Builds one FieldRef per index for a resolved ClassReference and a non-null type; slots are
 * created only in that case.
 */
package unnamed;

public class IndexedOption {

    private ClassReference classReference;
    private Class type;
    private int count;

    private FieldRef[] slots;

    public IndexedOption(ClassReference classReference, Class type, int count) {
        this.classReference = classReference;

        this.type = type;
        this.count = count;

        if (classReference.isResolved() && type != null) {
            slots = new FieldRef[count];
            for (int i = 0; i < slots.length; i++) {
                slots[i] = new FieldRef(classReference, type, i);
            }
        }
    }

    public ClassReference getClassReference() {
        return classReference;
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
    public FieldRef getSlot(int slot) {
        return slots != null && slot >= 0 && slot < slots.length ? slots[slot] : null;
    }
}

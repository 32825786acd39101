/*
 * Crash-report detail whose text is the stored ItemStack's toString, built each time describe or
 * call runs.
 */
package unnamed;

final class EntityDetail implements CrashReportDetail {
    final ItemStack entity;

    EntityDetail(ItemStack stack) {
        this.entity = stack;
    }

    public String describe() {
        return this.entity.toString();
    }

    @Override
    public Object call() {
        return this.describe();
    }
}

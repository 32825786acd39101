/*
 * Crash-report detail whose text is the stored ItemStack's toString, built each time describe or
 * call runs.
 */
package unnamed;

final class EntityDetail implements CrashReportDetail {
    final ItemStack stack;

    EntityDetail(ItemStack stack) {
        this.stack = stack;
    }

    public String describe() {
        return this.stack.toString();
    }

    @Override
    public Object call() {
        return this.describe();
    }
}

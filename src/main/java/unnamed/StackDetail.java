/*
 * Crash-report detail whose text is the stack's toString, built each time describe or call runs.
 */
package unnamed;

final class StackDetail implements CrashReportDetail {
    final ItemStack stack;

    StackDetail(ItemStack stack) {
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

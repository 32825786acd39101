/*
 * Crash-report detail that defers to CrashUtil.describe for its stored BlockPos, and call returns
 * that text.
 */
package unnamed;

final class StateDetail implements CrashReportDetail {
    final BlockPos pos;

    StateDetail(BlockPos pos) {
        this.pos = pos;
    }

    public String describe() {
        return CrashUtil.describe(this.pos);
    }

    @Override
    public Object call() {
        return this.describe();
    }
}

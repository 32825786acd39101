/*
 * Crash-report detail that defers to CrashUtil.describe for its stored BlockPos, and call returns
 * that text.
 */
package unnamed;

final class StateDetail implements CrashReportDetail {
    final BlockPos state;

    StateDetail(BlockPos pos) {
        this.state = pos;
    }

    public String describe() {
        return CrashUtil.describe(this.state);
    }

    @Override
    public Object call() {
        return this.describe();
    }
}

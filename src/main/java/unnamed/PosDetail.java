/*
 * Crash-report detail that defers to CrashUtil.describe for its BlockPos, and call returns that
 * text.
 */
package unnamed;

final class PosDetail implements CrashReportDetail {
    final BlockPos pos;

    PosDetail(BlockPos pos) {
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

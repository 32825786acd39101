/*
 * Crash-report detail that defers to CrashUtil.describe for its stored BlockPos, and call returns
 * that text.
 */
package unnamed;

final class ChunkDetail implements CrashReportDetail {
    final BlockPos pos;

    ChunkDetail(BlockPos pos) {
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

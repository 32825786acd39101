/*
 * Crash-report detail that defers to CrashUtil.describe for its stored BlockPos, and call returns
 * that text.
 */
package unnamed;

final class ChunkDetail implements CrashReportDetail {
    final BlockPos chunk;

    ChunkDetail(BlockPos pos) {
        this.chunk = pos;
    }

    public String describe() {
        return CrashUtil.describe(this.chunk);
    }

    @Override
    public Object call() {
        return this.describe();
    }
}

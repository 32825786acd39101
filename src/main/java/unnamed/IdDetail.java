/*
 * Builds a crash-report line for a tracked object by formatting its id, label and class name, and
 * call returns the same text.
 */
package unnamed;

final class IdDetail implements CrashReportDetail {
    final int id;
    final TrackedObject object;

    IdDetail(int id, TrackedObject object) {
        this.id = id;
        this.object = object;
    }

    public String describe() {
        try {
            return String.format("ID #%d (%s // %s)", this.id, this.object.getLabel(), this.object.getClass().getCanonicalName());
        } catch (Throwable t) {
            return "ID #" + this.id;
        }
    }

    @Override
    public Object call() {
        return this.describe();
    }
}

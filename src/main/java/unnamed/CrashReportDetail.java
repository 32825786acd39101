/*
 * One lazily built line of a crash-report section: call gives the value written after its label.
 */
package unnamed;

public interface CrashReportDetail {
    Object call() throws Exception;
}

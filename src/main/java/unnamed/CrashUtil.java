/*
 * A crash-report section: labelled details in insertion order. A detail that throws is recorded
 * as an error line instead of breaking the report. describe spells out a block position with its
 * chunk and region.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashUtil {
    private final String name;
    private final Map<String, String> details = new LinkedHashMap<>();

    public CrashUtil(String name) {
        this.name = name;
    }

    public void addDetail(String label, CrashReportDetail detail) {
        String value;
        try {
            value = String.valueOf(detail.call());
        } catch (Throwable t) {
            value = "~~ERROR~~ " + t.getClass().getSimpleName() + ": " + t.getMessage();
        }
        details.put(label, value);
    }

    public String getDetail(String label) {
        return details.get(label);
    }

    public static String describe(BlockPos pos) {
        int x = pos.getX(), y = pos.getY(), z = pos.getZ();
        return String.format("World: (%d,%d,%d), Chunk: (at %d,%d,%d in %d,%d), Region: (%d,%d)",
                x, y, z, x & 15, y & 15, z & 15, x >> 4, z >> 4, x >> 9, z >> 9);
    }
}

/*
 * Formats an int for a crash report as decimal, hex and zero-padded binary, or as unknown when it
 * is negative.
 */
package unnamed;

final class IntDetail implements CrashReportDetail {
    final int value;

    IntDetail(int value) {
        this.value = value;
    }

    public String describe() {
        if (this.value < 0) {
            return "Unknown? (Got " + this.value + ")";
        } else {
            // Pads to at least four binary digits, e.g. 5 gives "101", then "0101", so describe
            // returns "5 / 0x5 / 0b0101".
            String binary = String.format("%4s", Integer.toBinaryString(this.value)).replace(" ", "0");
            return String.format("%1$d / 0x%1$X / 0b%2$s", this.value, binary);
        }
    }

    @Override
    public Object call() {
        return this.describe();
    }
}

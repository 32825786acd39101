package unnamed;

import java.io.Writer;

final class CompactJsonFormat extends JsonFormat {
    @Override
    JsonWriter createWriter(Writer outputWriter) {
        return new JsonWriter(outputWriter);
    }
}

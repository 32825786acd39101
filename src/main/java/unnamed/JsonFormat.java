package unnamed;

import java.io.Writer;

public abstract class JsonFormat {
    public static JsonFormat compact = new CompactJsonFormat();
    public static JsonFormat pretty = Formats.indented(2);

    abstract JsonWriter createWriter(Writer outputWriter);
}

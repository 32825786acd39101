/*
 * Round-trips Settings through files and JSON text, checks that typed getters fall back to their
 * defaults on missing or other-typed keys, and checks that malformed input throws ParseException
 * with its place. One test also checks that closing a BufferingWriter passes on the characters it
 * holds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest {
    @TempDir
    Path dir;

    /**
     * Builds a fresh nested tree on each call, so tests compare equal but separate objects. The
     * tree covers an int, a long past the int range (2^40), a double, a string with a quote and a
     * newline to escape, a boolean, and an array that holds Json.NULL.
     */
    private static Settings sample() {
        Settings child = new Settings().put("name", "say \"hi\"\n").put("on", true);
        child.put("list", new JsonArray().add(1).add("two").add(false).add(Json.NULL));
        return new Settings().put("int", 7).put("long", 1L << 40).put("double", 2.5).put("child", child);
    }

    @Test
    void savedSettingsReadBackWithEveryKindOfValue() throws Exception {
        File file = dir.resolve("settings.json").toFile();
        sample().save(file);
        Settings read = Settings.load(file);
        // Comparing the whole tree shows that save and load lose nothing; the typed getters after
        // it check each kind of value on its own.
        assertEquals(sample(), read);
        assertEquals(7, read.getInt("int", 0));
        assertEquals(1L << 40, read.getLong("long", 0));
        assertEquals(2.5, read.getDouble("double", 0));
        Settings child = read.getChild("child").getSettings();
        assertEquals("say \"hi\"\n", child.getString("name", null));
        assertTrue(child.getBoolean("on", false));
        assertEquals("two", child.getChild("list").asArray().get(1).asString());
        // The file text shows that save writes the indented form, with a nested key two spaces in.
        assertTrue(Files.readString(file.toPath()).contains("\n  \"child\": {"));
    }

    @Test
    void compactAndIndentedTextParseBack() {
        String compact = sample().toString();
        assertFalse(compact.contains("\n") || compact.contains(": "));
        assertEquals(sample(), JsonValue.parse(compact));
        assertEquals(sample(), JsonValue.parse(sample().toString(JsonFormat.pretty)));
        // Spaces around tokens and an empty array and object parse, and they print back with no
        // spaces.
        assertEquals("[1,[],{}]", JsonArray.parse(" [ 1 , [ ] , { } ] ").toString());
    }

    @Test
    void closingTheBufferingWriterWritesWhatItHolds() throws Exception {
        java.io.StringWriter out = new java.io.StringWriter();
        BufferingWriter writer = new BufferingWriter(out, 16);
        writer.write("ab");
        // Nothing flushes before close, so the assertion shows that close itself hands the held
        // "ab" to out.
        writer.close();
        assertEquals("ab", out.toString());
    }

    @Test
    void missingOrOtherTypedKeyGivesDefault() {
        Settings settings = sample();
        assertEquals(3, settings.getInt("absent", 3));
        // "child" holds an object, so asking it for an int gives the default 3 instead of
        // throwing; "int" read as a boolean keeps its default of true in the same way.
        assertEquals(3, settings.getInt("child", 3));
        assertTrue(settings.getBoolean("int", true));
        assertNull(settings.getChild("absent"));
        // A file that does not exist loads as an empty Settings rather than failing.
        assertEquals(new Settings(), Settings.load(dir.resolve("none.json").toFile()));
    }

    @Test
    void malformedJsonIsReportedWithItsPlace() throws Exception {
        ParseException e = assertThrows(ParseException.class, () -> JsonValue.parse("{\"a\": 1,\n \"b\" 2}"));
        assertEquals(2, e.getContext().line);
        assertThrows(ParseException.class, () -> JsonValue.parse("[1, 2"));
        // Text after a complete value fails the parse, as an unclosed array does.
        assertThrows(ParseException.class, () -> JsonValue.parse("{} x"));
        File file = dir.resolve("bad.json").toFile();
        Files.writeString(file.toPath(), "{\"a\": tru}");
        assertThrows(ParseException.class, () -> Settings.load(file));
        // An array is not turned into Settings; getSettings throws instead.
        assertThrows(UnsupportedOperationException.class, () -> JsonValue.parse("[1]").getSettings());
    }
}

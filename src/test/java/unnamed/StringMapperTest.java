/*
 * Checks that StringMapper.resolve returns its argument unchanged, and that randomString gives the
 * length asked for from ASCII letters and digits only.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringMapperTest {
    @Test
    void resolveKeepsKeyAndRandomStringUsesLettersAndDigits() {
        assertEquals("bW9kdWxl", StringMapper.getInstance().resolve("bW9kdWxl"));
        String random = StringMapper.getInstance().randomString(16);
        assertEquals(16, random.length());
        assertTrue(random.matches("[A-Za-z0-9]{16}"));
        // Two 16-character draws that came out equal would fail this, which is very unlikely.
        assertNotEquals(random, StringMapper.getInstance().randomString(16));
    }
}

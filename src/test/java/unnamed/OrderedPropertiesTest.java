package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class OrderedPropertiesTest {
    @Test
    void keysKeepFirstInsertionOrderAndDropRemovedKeys() {
        OrderedProperties properties = new OrderedProperties();
        properties.put("zeta", "1");
        properties.put("alpha", "2");
        properties.put("mid", "3");
        properties.put("zeta", "4");
        properties.remove("alpha");
        assertEquals(List.of("zeta", "mid"), List.copyOf(properties.keySet()));
        assertEquals(List.of("zeta", "mid"), Collections.list(properties.keys()));
        assertEquals("4", properties.get("zeta"));
    }
}

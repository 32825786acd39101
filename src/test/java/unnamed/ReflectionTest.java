/*
 * Checks ReflectionUtils lookups of declared fields by type and by index among fields of that
 * type, FieldRef access by name or by Field, IndexedOption, and that Stopwatch only adds time
 * while the static DebugConfig.timingEnabled flag is on.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ReflectionTest {
    /**
     * Two int fields around a String let index 0 of type int pick first, index 1 pick second, and
     * index 2 fall out of range.
     */
    static class Target {
        private int first = 1;
        private String name = "a";
        private int second = 2;
    }

    @Test
    void fieldsFoundByTypeNameIndexAndDirectlyAreSet() throws Exception {
        Target t = new Target();
        // Index 1 among the int fields is second, so it becomes 5, while getFieldValue without an
        // index reads the first int, still 1.
        assertTrue(ReflectionUtils.setFieldValueAt(t, Target.class, int.class, 1, 5));
        assertEquals(5, t.second);
        assertEquals(1, ReflectionUtils.getFieldValue(t, Target.class, int.class));
        new FieldRef(new ClassReference(Target.class), "name").set(t, "b");
        assertEquals("b", t.name);
        new FieldRef(Target.class.getDeclaredField("first")).set(t, 7);
        assertEquals(7, t.first);
        IndexedOption option = new IndexedOption(new ClassReference(Target.class), int.class, 2);
        assertTrue(option.getClassReference().isResolved());
        assertEquals(2, option.getCount());
    }

    @Test
    void missingFieldsGiveNullOrFalse() {
        Target t = new Target();
        assertNull(ReflectionUtils.getFieldValue(t, Target.class, long.class));
        assertNull(ReflectionUtils.getFieldValueAt(t, Target.class, int.class, 2));
        assertFalse(ReflectionUtils.setFieldValue(t, Target.class, double.class, 1.0));
        FieldRef missing = new FieldRef(new ClassReference(Target.class), "nothing");
        assertFalse(missing.isAvailable());
        assertNull(missing.get());
        // A String field exists, but 3 is an Integer, so the set must report false rather than
        // throw.
        assertFalse(ReflectionUtils.setFieldValue(t, Target.class, String.class, 3));
        assertNull(new IndexedOption(new ClassReference(Target.class), null, 2).getSlot(0));
        // A lookup on String's own class is expected to give null and false here instead of
        // throwing.
        assertNull(ReflectionUtils.getFieldValueAt("abc", String.class, byte[].class, 0));
        assertFalse(ReflectionUtils.setFieldValueAt("abc", String.class, byte[].class, 0, new byte[0]));
    }

    @Test
    void stopwatchAddsTimeOnlyWhenTimingIsOn() {
        Stopwatch watch = new Stopwatch();
        watch.start();
        watch.stop();
        assertEquals(0L, watch.totalTime);
        // The flag is static and shared by every test, so the finally block always puts it back to
        // false.
        DebugConfig.timingEnabled = true;
        try {
            watch.start();
            watch.stop();
            assertTrue(watch.totalTime > 0 && watch.startTime == 0L);
        } finally {
            DebugConfig.timingEnabled = false;
        }
    }
}

/*
 * Extends Properties so that keySet and keys list keys in the order put first saw them, using a
 * separate insertion-ordered set.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Properties that report their keys in insertion order.
 */
public class OrderedProperties extends Properties
{
    /**
     * Putting an existing key again keeps its first position, because the linked set ignores the
     * second add.
     */
    private Set<Object> keyOrder = new LinkedHashSet();

    @Override
    public synchronized Object put(Object key, Object value)
    {
        this.keyOrder.add(key);
        return super.put(key, value);
    }

    @Override
    public Set<Object> keySet()
    {
        Set<Object> set = super.keySet();
        // Keys removed from the table by other paths are dropped here, so the ordered view never
        // lists a key that is gone.
        this.keyOrder.retainAll(set);
        return Collections.unmodifiableSet(this.keyOrder);
    }

    @Override
    public synchronized Enumeration<Object> keys()
    {
        return Collections.enumeration(this.keySet());
    }
}

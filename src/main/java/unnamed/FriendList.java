/*
 * Players the client treats as friends, by name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FriendList {
    private final Map<String, String> names = new HashMap<>();

    public Map<String, String> getNames() {
        return names;
    }
}

/*
 * Stand-in for the game engine's save-data fixer: the entity classes registered with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DataFixer {
    public final List<Class<?>> fixed = new ArrayList<>();
}

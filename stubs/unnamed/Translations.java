/*
 * Plain stand-in for the game engine's translation table; with no language loaded a key is its
 * own text.
 */
package unnamed;

public class Translations {
    public static String translate(String key) {
        return key;
    }
}

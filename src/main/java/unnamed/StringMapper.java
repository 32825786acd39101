/*
 * Maps the client's string keys to the text shown for them. The keys stay as they are: resolve hands
 * each key back unchanged.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

public class StringMapper {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final StringMapper INSTANCE = new StringMapper();
    private final Random random = new SecureRandom();

    public static StringMapper getInstance() {
        return INSTANCE;
    }

    public String resolve(String key) {
        return key;
    }

    public String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return builder.toString();
    }
}

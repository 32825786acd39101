/*
 * Stand-in for the game engine's old-name converter: a saved owner name becomes the UUID text of
 * the player of that name in the world, or stays as it is when it already is a UUID; otherwise "".
 */
package unnamed;

import java.util.UUID;

public class UuidConverter {
    public static String convert(World server, String name) {
        try {
            return UUID.fromString(name).toString();
        } catch (IllegalArgumentException e) {
            for (Entity entity : server.loadedEntityList) {
                if (entity instanceof Player && entity.name.equals(name)) {
                    return entity.uuid.toString();
                }
            }
            return "";
        }
    }
}

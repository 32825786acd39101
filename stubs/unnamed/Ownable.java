/*
 * Stand-in for the game engine's ownable entity.
 */
package unnamed;

import java.util.UUID;

public interface Ownable {
    UUID getOwnerUUID();

    Entity getOwnerEntity();
}

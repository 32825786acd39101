/*
 * Plain stand-in for the game engine's sound that follows a server player.
 */
package unnamed;

public class PacketTrackedEntity implements ISound {
    public PacketTrackedEntity(EntityPlayerMP player) {
    }
}

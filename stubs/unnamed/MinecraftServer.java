/*
 * Plain stand-in for the game engine's server.
 */
package unnamed;

public class MinecraftServer {
    public Location getLocation() {
        return null;
    }

    private final NetworkSystem networkSystem = new NetworkSystem();

    public NetworkSystem getNetworkSystem() {
        return networkSystem;
    }

    public void sendPacket(Packet<?> packet) {
    }
}

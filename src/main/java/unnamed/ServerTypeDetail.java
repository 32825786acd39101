/*
 * Crash-report detail that labels the server as integrated singleplayer or as another multiplayer
 * server. The choice depends on whether Minecraft has an integrated server when call runs.
 */
package unnamed;

class ServerTypeDetail implements CrashReportDetail {
    final MultiplayerWorldServer world;

    ServerTypeDetail(MultiplayerWorldServer world) {
        this.world = world;
    }

    public String describeServerType() {
        return (world.minecraft.getIntegratedServer() == null) ? "Non-integrated multiplayer server"
                : "Integrated singleplayer server";
    }

    @Override
    public Object call() {
        return describeServerType();
    }
}

/*
 * Crash-report detail that returns the server brand held by the world's local player, read when
 * call runs.
 */
package unnamed;

class ServerBrandDetail implements CrashReportDetail {
    final MultiplayerWorldServer world;

    ServerBrandDetail(MultiplayerWorldServer world) {
        this.world = world;
    }

    public String describeServerBrand() {
        return world.minecraft.player.getServerBrand();
    }

    @Override
    public Object call() {
        return describeServerBrand();
    }
}

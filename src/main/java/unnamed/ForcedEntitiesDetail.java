/*
 * Crash-report detail that returns the size and contents of the world's loadedEntities set, as "N
 * total; [...]".
 */
package unnamed;

class ForcedEntitiesDetail implements CrashReportDetail {
    final MultiplayerWorldServer world;

    ForcedEntitiesDetail(MultiplayerWorldServer world) {
        this.world = world;
    }

    public String describeForcedEntities() {
        return world.loadedEntities.size() + " total; " + world.loadedEntities;
    }

    @Override
    public Object call() {
        return describeForcedEntities();
    }
}

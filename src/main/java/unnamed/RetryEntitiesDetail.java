/*
 * Crash-report detail that returns the size and contents of the world's entitiesToReenter set, as
 * "N total; [...]".
 */
package unnamed;

class RetryEntitiesDetail implements CrashReportDetail {
    final MultiplayerWorldServer world;

    RetryEntitiesDetail(MultiplayerWorldServer world) {
        this.world = world;
    }

    public String describeRetryEntities() {
        return world.entitiesToReenter.size() + " total; " + world.entitiesToReenter;
    }

    @Override
    public Object call() {
        return describeRetryEntities();
    }
}

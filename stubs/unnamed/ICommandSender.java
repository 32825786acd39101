/*
 * Plain stand-in for the game engine's command sender.
 */
package unnamed;

public interface ICommandSender {
    String getName();

    IChatComponent createLogger();

    void sendMessage(IChatComponent component);

    boolean hasPermission(int level, String permission);

    BlockPos getStats();

    Advancements getAdvancements();

    Location getLocation();

    Scoreboard getScoreboard();

    boolean isTrusted();

    void onEvent(Event event, int stage);

    MinecraftServer getServer();
}

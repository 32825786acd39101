/*
 * Acts as the command sender for remote console commands. It collects the plain text of every
 * message sent to it in one buffer and answers the other sender queries with fixed values or with
 * the server's own location.
 */
package unnamed;

public class RconSender implements ICommandSender {
	private static final String NAME = "Rcon";
	
	private final StringBuffer output = new StringBuffer();
	private final MinecraftServer server;

	public RconSender(MinecraftServer server) {
		this.server = server;
	}
	
	@Override
	public String getName() {
		return NAME;
	}
	
	@Override
	public IChatComponent createLogger() {
		return new ChatComponentText(getName());
	}
	
	@Override
	public void sendMessage(IChatComponent component) {
		// Text is appended with no separator, so messages "a" and "b" read back as "ab".
		output.append(component.getUnformattedText());
	}
	
	public String getOutput() {
		return output.toString();
	}

	public void resetOutput() {
		output.setLength(0);
	}

	@Override
	public boolean hasPermission(int level, String permission) {
		// Always allow commands
		return true;
	}
	
	@Override
	public BlockPos getStats() {
		return BlockPos.ORIGIN;
	}
	
	@Override
	public Advancements getAdvancements() {
		return Advancements.EMPTY;
	}

	@Override
	public Location getLocation() {
		return server.getLocation();
	}
	
	@Override
	public Scoreboard getScoreboard() {
		return null;
	}
	
	@Override
	public boolean isTrusted() {
		return true;
	}

	@Override
	public void onEvent(Event event, int stage) {
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}
}

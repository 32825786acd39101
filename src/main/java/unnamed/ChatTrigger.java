package unnamed;

public class ChatTrigger extends ClientModule {
	public ChatTrigger() {
		super(StringMapper.getInstance().resolve("ZGYxNTlkN2UwZjlkZWQ4ZmI0YmM1Y2NhMGQyZmIzMTc2YjlkMzQ1"));
		this.entries.add("kb");
	}
	public void onPacket(Item packet) {
		if (!enabled) return;
		if (Game.getInstance().getWorld().getPlayer().hidden) return;
		Game.getInstance().getController().sendChat(StringMapper.getInstance().resolve("OGFjYjI5Nzg3OTFlNGM5YzBhMjNkZmU1M2U1M2EwMDk1OGMyNGE0ZWQz"), 0);
	}
	public void onDisable() {
		if (!enabled) return;
		if (Game.getInstance().getWorld().getPlayer().hidden) return;
		Game.getInstance().getController().sendChat(StringMapper.getInstance().resolve("Njg5YzJmYzk0NjBjNmRlOGFhZjliYzkwOTZkZmJjOWQy"), 0);
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZTNmYWEwOWQ4MmJiZjJhNDQwNTdhNzBiZTEzNjM3MDk3");
	}
}

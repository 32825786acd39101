package unnamed;

import java.util.Random;

public class Jitter extends ClientModule {
	public Jitter() {
		super(StringMapper.getInstance().resolve("ZDVjZTFiYjFhMDY0NzM5NTkyMjBjNjllOTQyYTcyNjU0"));
	}
	public void onPacket(Item packet) {
		if (!enabled) return;
		Entity player = Game.getInstance().getWorld().getPlayer();
		Random random = new Random();
		Game.getInstance().getController().sendPosition(player.packetX, player.packetY + 0.1d + random.nextInt(900) * 0.0001d, player.packetZ, false);
	    Game.getInstance().getController().sendPosition(player.packetX, player.packetY + 0.01d +random.nextInt(800) * 0.0001d, player.packetZ, false);
	}
	public void onDisable() {
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZjQ0Y2YwNzI3M2E3ZWZkMWJmMmNkYTc1MmVhNmVkNGFmZDEwYmJj");
	}
}

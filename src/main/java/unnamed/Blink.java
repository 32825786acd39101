package unnamed;

import java.util.ArrayList;

public class Blink extends ClientModule {
	private ArrayList<Object> queuedPackets = new ArrayList<>();
	boolean keepAlive = true;
	public Blink() {
		super(StringMapper.getInstance().resolve("YjU0NWI4Y2U1NzRkYjU1OTE2NWU1ZTU5ZDhmZTFkYjIwZmY5MTQx"));
		keepAlive = getConfig().getBoolean(StringMapper.getInstance().resolve("YzQyMTlhZDgzZWYyOTI5MmVkZjE3MDljNTUwMGVkZWJh"), keepAlive);
	}
	@Override
	public void save() {
		Settings cfg = this.buildConfig();
		cfg.put(StringMapper.getInstance().resolve("YzQyMTlhZDgzZWYyOTI5MmVkZjE3MDljNTUwMGVkZWJh"), keepAlive);
		this.saveConfig(cfg);
	}
	@Override
	public void enable() {
		
	}
	@Override
	public void toggle() {
		if (enabled) {
			enabled = false;
			for (Object p : queuedPackets) {
				Game.getInstance().getController().sendPacket(p);
			}
			queuedPackets.clear();
		} else {
			queuedPackets.clear();
			enabled = true;
		}
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("N2U5YzU3MjBmNDdkZWY5YzMzYjZhMTcyZDI4ZDkyNzBkOTM3");
	}
	public boolean filterPacket(Object packet) {
		if (enabled) {
			if (Game.getInstance().getController().isPacket(PacketType.PACKET_HANDSHAKE, packet)) {
				// A handshake stops holding packets and drops the queue.
				enabled = false;
				queuedPackets.clear();
				return false;
			}
			if (keepAlive) {
				if (Game.getInstance().getController().isPacket(PacketType.PACKET_KEEPALIVE, packet)) {
					return false;
				}
			}
			if (Game.getInstance().getController().isPacket(PacketType.PACKET_CLIENT, packet)) {
				System.out.println(packet.getClass().getName());
				queuedPackets.add(packet);
			}
			return true;
		}
		return false;
	}
	@Override
	public String getDisplayName() {
		return getDescription() + " [" + queuedPackets.size() + " P]";
	}
	@Override
	public int render(ClickGui gfx, int x, int y, boolean rebuild) {
		if (rebuild) {
			widgets.clear();
			widgets.add(new Checkbox(x + 20 + Game.getInstance().getController().getStringWidth(StringMapper.getInstance().resolve("MDIxOTQzZDhiMmMzMjE3NTk3NTAyZmY5NDdjMTFkODBlNDdm")), y, keepAlive, new BlinkToggleListener(this)));
		}
		super.render(gfx, x, y, rebuild);
		gfx.drawString(StringMapper.getInstance().resolve("MDIxOTQzZDhiMmMzMjE3NTk3NTAyZmY5NDdjMTFkODBlNDdm"), x + 5, y, 0xFFFFFFFF);
		return 45;
	}
}

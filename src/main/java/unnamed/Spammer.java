package unnamed;

public class Spammer extends ClientModule {
	public Spammer() {
		super(StringMapper.getInstance().resolve("Mzk4MGU3ZThiZWJmNjUyZDY5MDM1ZmRmODMwOTY2ODgyNTVjOTAx"));
	}
	public int getPacketCount() {
		return 100;
	}
	public void onPacket(Item packet) {
		if (!enabled) return;
		for (int i =  0; i < this.getPacketCount(); i++) {
			Game.getInstance().getController().sendChat(packet.text, true);
		}
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZGZmMTcwMjE1ZTQ0Zjg0OWIzMzBjMjA2ODAwOTQ0Yjk3NTA0");
	}
}

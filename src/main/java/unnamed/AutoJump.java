package unnamed;

public class AutoJump extends ClientModule {
	private double lastY = 0.0d;
	public AutoJump() {
		super(StringMapper.getInstance().resolve("OWZjMzI2YzhiNGJjYmYyNGQ4ZGZkMGUwZWZlNTZlODk1MDMy"));
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("N2Q0MWMyYjlhZjU2ZjIyZTRiODQ2MjZkN2IyNTAxZTcyYTQ3");
	}
	@Override
	public void onTick() {
		Entity player = Game.getInstance().getWorld().getPlayer();
		if (player.onGround) lastY = player.posY; // last height on the ground
		if (!enabled) return;
		if (player.fallDistance >= 3.0F) {
			if (lastY - player.posY >= 2.0d) {
				player.motionY = 0.76d;
				player.fallDistance = 0.0F;
				Game.getInstance().getController().setOnGround(true);
			}
		}
	}
}

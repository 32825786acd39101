package unnamed;

public class Fly extends ClientModule {

	public Fly() {
		super("Fly");
	}
	@Override
	public void toggle() {
		super.toggle();
		Game.getInstance().getController().setFlying(this.isEnabled());
	}
	@Override
	public void enable() {
		
		}

	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZmFhODE3YTk0ZTQwY2MyMmFjMmM4N2FlMjdkY2NjMGZhNDMzNjUyYWVkMjMy");
	}
	
}

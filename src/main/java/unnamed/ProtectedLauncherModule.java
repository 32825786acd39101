/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class ProtectedLauncherModule extends ClientModule {

	public ProtectedLauncherModule() {
		super("Launcher");
	}

	@Override
	public String getDescription() {
		return "Launcher";
	}
}

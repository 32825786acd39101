/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class Module33 extends ClientModule {

	public Module33() {
		super("Module33");
	}

	@Override
	public String getDescription() {
		return "Module 33";
	}
}

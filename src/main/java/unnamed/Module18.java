/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class Module18 extends ClientModule {

	public Module18() {
		super("Module18");
	}

	@Override
	public String getDescription() {
		return "Module 18";
	}
}

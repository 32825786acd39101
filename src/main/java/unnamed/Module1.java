/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class Module1 extends ClientModule {

	public Module1() {
		super("Module1");
	}

	@Override
	public String getDescription() {
		return "Module 1";
	}
}

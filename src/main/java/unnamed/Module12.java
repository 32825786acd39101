/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class Module12 extends ClientModule {

	public Module12() {
		super("Module12");
	}

	@Override
	public String getDescription() {
		return "Module 12";
	}
}

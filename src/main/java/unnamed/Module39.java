/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class Module39 extends ClientModule {

	public Module39() {
		super("Module39");
	}

	@Override
	public String getDescription() {
		return "Module 39";
	}
}

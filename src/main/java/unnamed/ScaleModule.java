/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class ScaleModule extends ClientModule {

	public ScaleModule() {
		super("Scale");
	}

	@Override
	public String getDescription() {
		return "Scale";
	}
}

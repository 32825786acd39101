/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class PathModule extends ClientModule {

	public PathModule() {
		super("Path");
	}

	@Override
	public String getDescription() {
		return "Path";
	}
}

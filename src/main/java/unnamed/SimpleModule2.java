/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class SimpleModule2 extends ClientModule {

	public SimpleModule2() {
		super("SimpleModule2");
	}

	@Override
	public String getDescription() {
		return "Simple module";
	}
}

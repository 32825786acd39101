/*
 * A module with only a name and a description; nothing asks more of it.
 */
package unnamed;

public class BlockCleaner extends ClientModule {

	public BlockCleaner() {
		super("BlockCleaner");
	}

	@Override
	public String getDescription() {
		return "Block cleaner";
	}
}

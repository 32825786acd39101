/*
 * Registers a named module whose only extra is a single string added to the inherited entries list
 * when constructed. Its name, entry and description are all resolved through StringMapper.
 */
package unnamed;

/**
 * A module without settings that adds one entry to its list
 */
public class ListModule extends ClientModule {

	public ListModule() {
		super(StringMapper.getInstance().resolve("MmM2YjliMDVjY2Y3ZGIzYmIyZWNlNGUxZjFiMDRmOWFm"));

		entries.add(StringMapper.getInstance().resolve("MzhkYTc2Yzc2MDM1NThlY2QyZGJhZWFmZGZjZGFiMDQ5ZTFkZTY1MWFiZDdj"));
	}

	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZTQzY2E4NGU4Zjg5MjMwMWM2NmM1YmYwMWU3ZDhlMGE3YTYw");
	}

}

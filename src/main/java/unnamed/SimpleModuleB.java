/*
 * Plain module with only a name and a description, both resolved through StringMapper; it adds no
 * settings or behavior.
 */
package unnamed;

public class SimpleModuleB extends ClientModule {

	public SimpleModuleB() {
		super(StringMapper.getInstance().resolve("MzE4Zjc1MmJkNmIyNDA5MWMzYmVlNTNmNjRkOWI2NzE4YzNlNzI4"));
	}

	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZDcxMTNlZTE2YWY1MDMzODg4OTNjMjM1ZjY4YjE1NmUwYTRl");
	}

}

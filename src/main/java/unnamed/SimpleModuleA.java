/*
 * Plain module with only a name and a description, both resolved through StringMapper; it adds no
 * settings or behavior.
 */
package unnamed;

public class SimpleModuleA extends ClientModule {

	public SimpleModuleA() {
		super(StringMapper.getInstance().resolve("YzRjMjllZjMzM2Q4ZmIxOGNkNDI0Zjk0ZjZmMGM1NDI2"));
	}
	
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("MTAzMjg5YjE3NGVkNWUwMzI3YjFjZTJhZGM5MzJmYmI4MWYxNGY2");
	}

}

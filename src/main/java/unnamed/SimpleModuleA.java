/*
 * Plain module with only a name and a description, both resolved through StringDecoder; it adds no
 * settings or behavior.
 */
package unnamed;

public class SimpleModuleA extends ModuleBase {

	public SimpleModuleA() {
		super(StringDecoder.getInstance().resolve("YzRjMjllZjMzM2Q4ZmIxOGNkNDI0Zjk0ZjZmMGM1NDI2"));
	}
	
	@Override
	public String getDescription() {
		return StringDecoder.getInstance().resolve("MTAzMjg5YjE3NGVkNWUwMzI3YjFjZTJhZGM5MzJmYmI4MWYxNGY2");
	}

}

/*
 * Defines named input modes for TextField, each holding the string of characters it accepts,
 * resolved once through StringMapper when the enum is initialised.
 */
package unnamed;

public enum InputType {

	TEXT(StringMapper.getInstance().resolve("ZWViMWQ4YjQ5YjUwNzg3YjI2MzRjZWMwNmE2YmExM2I5Yzcx")),
	URL(StringMapper.getInstance().resolve("NzgyYTBkZDI1NjU3MjAwZDczOGQxZjI0MDU0MjQwZmEwNjJjYWQzMzI2")),
	HTTP_URL(StringMapper.getInstance().resolve("ZjBmMGI1MDg0ODhmOWY5ODk1MzRhYjhkODBiMjQ2OWE0NjQ5MDM2")),
	IP(StringMapper.getInstance().resolve("YWEwN2Q0ZGE4NWVmNGZkOThmZGM0MjQ4MTFiNjkwNWM1YWU1NDc2"));
	
	String value = null;
	
	private InputType(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
}

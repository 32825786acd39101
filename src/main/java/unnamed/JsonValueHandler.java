/*
 * Builds JsonValue trees from handler callbacks, using JsonArray and Settings as containers. Each
 * write call stores its result in value, and writeMember or writeArrayItem then adds that stored
 * value to the given parent. Order matters, because a member or item always takes whatever value
 * was stored most recently.
 */
package unnamed;

class JsonValueHandler extends ValueHandler <JsonArray, Settings> {

	protected JsonValue value;

	public JsonArray newArray() {
		return new JsonArray();
	}

	public Settings newObject() {
		return new Settings();
	}

	@Override
	public void writeNull() {
		value = Json.NULL;
	}

	@Override
	public void writeBoolean(boolean value) {
		this.value = value ? Json.TRUE : Json.FALSE;
	}

	@Override
	public void writeString(String value) {
		this.value = new JsonString(value);
	}

	@Override
	public void writeNumber(String string) {
		value = new JsonNumber(string);
	}

	public void setArrayValue(JsonArray value) {
		this.value = value;
	}

	public void setObjectValue(Settings value) {
		this.value = value;
	}

	/**
	 * Adds the most recently stored value under name, so the value must be written before the
	 * member is added.
	 */
	public void addMember(Settings parent, String name) {
		parent.add(name, value);
	}

	public void addArrayItem(JsonArray parent) {
		parent.add(value);
	}

	JsonValue getValue() {
		return value;
	}

	@Override
	public void writeMember(Settings object, String name) {
		addMember(object, name);
	}

	@Override
	public void writeObject(Settings object) {
		setObjectValue(object);
	}

	@Override
	public Settings createObject() {
		return newObject();
	}

	@Override
	public void writeArrayItem(JsonArray parent) {
		addArrayItem(parent);
	}

	@Override
	public void writeArray(JsonArray array) {
		setArrayValue(array);
	}

	@Override
	public JsonArray createArray() {
		return newArray();
	}

}

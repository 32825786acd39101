/*
 * Holds a JSON literal keyword as its text and decides at construction whether it is null, true or
 * false, so the type queries are plain field reads. It writes the text back unchanged and both
 * compares and hashes by that text.
 */
package unnamed;

import java.io.IOException;

class JsonLiteral extends JsonValue {

	private final String value;
	private final boolean isNull;
	private final boolean isTrue;
	private final boolean isFalse;

	JsonLiteral(String value) {
		this.value = value;
		isNull = "null".equals(value);
		isTrue = "true".equals(value);
		isFalse = "false".equals(value);
	}

	@Override
	void write(JsonWriter writer) throws IOException {
		writer.writeLiteral(value);
	}

	@Override
	public String toString() {
		return value;
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public boolean isNull() {
		return isNull;
	}

	@Override
	public boolean isTrue() {
		return isTrue;
	}

	@Override
	public boolean isFalse() {
		return isFalse;
	}

	@Override
	public boolean isBoolean() {
		return isTrue || isFalse;
	}

	@Override
	public boolean isTrueOrFallback() {
		// A null literal defers to the inherited fallback; any other literal answers whether it is
		// true.
		return isNull ? super.isTrueOrFallback() : isTrue;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (getClass() != object.getClass())
			return false;
		JsonLiteral other = (JsonLiteral) object;
		return value.equals(other.value);
	}
}

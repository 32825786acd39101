/*
 * Acts as a callback base with an empty or null-returning default for every hook: scalars, array
 * and object boundaries, container creation, and members. A and O are the array and object types a
 * subclass builds. getContext reads the ParseContext from the JsonParser held in parser.
 */
package unnamed;

public abstract class ValueHandler <A, O> {
	
	JsonParser parser;
	
	protected ParseContext getContext() {
		return parser.getContext();
	}
	
	public void startObject () {  }
	public void writeNull     () {  }
	public void endObject   () {  }
	public void writeBoolean   (boolean value) { }
	public void startArray    () {  }
	public void writeString   (String value) { }
	public void endArray  () {  }
	public void writeNumber   (String string) { }

	public A createArray() { return null; }
	public void writeArray(A array) { }
	public void writeEmptyArray(A array) {  }
	public void writeArrayItem(A parent) { }

	public O createObject() { return null; }
	public void writeObject(O object) { }
	public void writeEmptyObject(O object) {  }
	public void writeMemberArray(O object, String name) {  }
	public void writeMemberObject(O object, String name) {  }
	public void writeMember(O object, String name) {  }
}

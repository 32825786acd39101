/*
 * Keeps an ordered, mutable list of JsonValue elements, built by chained add and set calls, read
 * from text through JsonValue's parser, and written through a JsonWriter. The primitive and String
 * overloads wrap their argument with Json.value before storing it, while the JsonValue overloads
 * reject null. A copy either duplicates the element list or wraps the same list in a read-only
 * view. Iteration goes through ArrayIterator, which refuses removal. Equality and hashing follow
 * the element list, so two arrays match when their elements match pairwise in order.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class JsonArray extends JsonValue implements Iterable<JsonValue> {

	/**
	 * This is either the array's own ArrayList or, for an unmodifiable copy, a read-only view of
	 * another array's list; in the latter case add, set and remove throw
	 * UnsupportedOperationException once past their null checks.
	 */
	private final List<JsonValue> elements;

	/**
	 * Creates a new empty JsonArray.
	 */
	public JsonArray() {
		elements = new ArrayList<JsonValue>();
	}

	/**
	 * Creates a new JsonArray copy of the given array.
	 *
	 * @param array the array to be copied
	 */
	public JsonArray(JsonArray array) {
		this(array, false);
	}

	/**
	 * Used by both the public copy constructor and unmodifiableCopy; the flag chooses between
	 * copying the list and viewing it.
	 */
	private JsonArray(JsonArray array, boolean unmodifiable) {
		if (array == null) {
			throw new NullPointerException("array is null");
		}
		if (unmodifiable) {
			// This is a view, not a copy: adding a third element to a two-element source makes
			// this array's size 3 as well.
			elements = Collections.unmodifiableList(array.elements);
		} else {
			// Makes a shallow copy: the list is new but the JsonValue elements are shared, so
			// later adds or removes on either array do not affect the other.
			elements = new ArrayList<>(array.elements);
		}
	}

	/**
	 * Reads a JSON array from the given reader.
	 *
	 * @param reader the reader to read the JSON array from
	 * @return the parsed JSON array
	 * @throws IOException if an I/O error occurs while reading from the reader
	 */
	public static JsonArray read(Reader reader) throws IOException {
		// Parses any JSON value and then narrows it with asArray; only this class's override
		// returns the value itself, so non-array input is handled by JsonValue's asArray.
		return JsonValue.read(reader).asArray();
	}

	/**
	 * Parses the given input string as a JSON array.
	 *
	 * @param string the input string, must be valid JSON
	 * @return the parsed JSON array
	 */
	public static JsonArray parse(String string) {
		return JsonValue.parse(string).asArray();
	}

	/**
	 * Returns an unmodifiable JsonArray for the specified one.
	 * <p>
	 * Attempts to modify the returned JsonArray result in an <code>UnsupportedOperationException</code>.
	 * </p>
	 * <p>
	 * The returned JsonArray is <strong>not</strong> a deep copy. Its content will change as the
	 * given JsonArray changes.
	 * </p>
	 *
	 * @param array the JsonArray to get an unmodifiable JsonArray for
	 * @return an unmodifiable JsonArray for the specified JsonArray
	 */
	public static JsonArray unmodifiableCopy(JsonArray array) {
		return new JsonArray(array, true);
	}

	/**
	 * Adds the specified int to the end of this array.
	 *
	 * @param value the value to add to the array
	 * @return the array itself, to enable method chaining
	 */
	public JsonArray add(int value) {
		// Each primitive and String overload stores the Json.value wrapper rather than the raw
		// argument, and returns this same array for chaining.
		elements.add(Json.value(value));
		return this;
	}

	/**
	 * Adds the specified long to the end of this array.
	 *
	 * @param value the value to add to the array
	 * @return the array itself, to enable method chaining
	 */
	public JsonArray add(long value) {
		elements.add(Json.value(value));
		return this;
	}

	/**
	 * Adds the specified float to the end of this array.
	 *
	 * @param value the value to add to the array
	 * @return the array itself, to enable method chaining
	 */
	public JsonArray add(float value) {
		elements.add(Json.value(value));
		return this;
	}

	/**
	 * Adds the specified double to the end of this array.
	 *
	 * @param value the value to add to the array
	 * @return the array itself, to enable method chaining
	 */
	public JsonArray add(double value) {
		elements.add(Json.value(value));
		return this;
	}

	/**
	 * Adds the specified boolean to the end of this array.
	 *
	 * @param value the value to add to the array
	 * @return the array itself, to enable method chaining
	 */
	public JsonArray add(boolean value) {
		elements.add(Json.value(value));
		return this;
	}

	/**
	 * Adds the specified string to the end of this array.
	 *
	 * @param value the value to add to the array
	 * @return the array itself, to enable method chaining
	 */
	public JsonArray add(String value) {
		elements.add(Json.value(value));
		return this;
	}

	/**
	 * Adds the specified JSON value to the end of this array.
	 *
	 * @param value the value to add to the array, must not be <code>null</code>
	 * @return the array itself, to enable method chaining
	 */
	public JsonArray add(JsonValue value) {
		// ArrayList itself accepts null, so this check keeps every element a real JsonValue, which
		// write relies on when it calls write on each element.
		if (value == null) {
			throw new NullPointerException("value is null");
		}
		elements.add(value);
		return this;
	}

	/**
	 * Replaces the element at the specified position in this array with the specified int.
	 *
	 * @param index the index of the array element to replace
	 * @param value the value to be stored at the specified array position
	 * @return the array itself, to enable method chaining
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonArray set(int index, int value) {
		elements.set(index, Json.value(value));
		return this;
	}

	/**
	 * Replaces the element at the specified position in this array with the specified long.
	 *
	 * @param index the index of the array element to replace
	 * @param value the value to be stored at the specified array position
	 * @return the array itself, to enable method chaining
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonArray set(int index, long value) {
		elements.set(index, Json.value(value));
		return this;
	}

	/**
	 * Replaces the element at the specified position in this array with the specified float.
	 *
	 * @param index the index of the array element to replace
	 * @param value the value to be stored at the specified array position
	 * @return the array itself, to enable method chaining
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonArray set(int index, float value) {
		elements.set(index, Json.value(value));
		return this;
	}

	/**
	 * Replaces the element at the specified position in this array with the specified double.
	 *
	 * @param index the index of the array element to replace
	 * @param value the value to be stored at the specified array position
	 * @return the array itself, to enable method chaining
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonArray set(int index, double value) {
		elements.set(index, Json.value(value));
		return this;
	}

	/**
	 * Replaces the element at the specified position in this array with the specified boolean.
	 *
	 * @param index the index of the array element to replace
	 * @param value the value to be stored at the specified array position
	 * @return the array itself, to enable method chaining
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonArray set(int index, boolean value) {
		elements.set(index, Json.value(value));
		return this;
	}

	/**
	 * Replaces the element at the specified position in this array with the specified string.
	 *
	 * @param index the index of the array element to replace
	 * @param value the value to be stored at the specified array position
	 * @return the array itself, to enable method chaining
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonArray set(int index, String value) {
		elements.set(index, Json.value(value));
		return this;
	}

	/**
	 * Replaces the element at the specified position in this array with the specified JSON value.
	 *
	 * @param index the index of the array element to replace
	 * @param value the value to be stored at the specified array position, must not be
	 *            <code>null</code>
	 * @return the array itself, to enable method chaining
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonArray set(int index, JsonValue value) {
		// The null check runs before the list validates the index, so a null value combined with a
		// bad index throws NullPointerException.
		if (value == null) {
			throw new NullPointerException("value is null");
		}
		elements.set(index, value);
		return this;
	}

	/**
	 * Removes the element at the specified index from this array.
	 *
	 * @param index the index of the element to remove
	 * @return the array itself, to enable method chaining
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonArray remove(int index) {
		// The int argument selects removal by position, and later elements shift down; for
		// example, removing index 0 from [a, b, c] leaves b at index 0.
		elements.remove(index);
		return this;
	}

	/**
	 * Returns the number of elements in this array.
	 *
	 * @return the number of elements in this array
	 */
	public int size() {
		return elements.size();
	}

	/**
	 * Returns <code>true</code> if this array contains no elements.
	 *
	 * @return <code>true</code> if this array contains no elements
	 */
	public boolean isEmpty() {
		return elements.isEmpty();
	}

	/**
	 * Returns the JSON value at the specified index in this array.
	 *
	 * @param index the index of the element to return
	 * @return the JSON value at the specified index
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range, i.e. <code>index &lt; 0</code> or
	 *             <code>index &gt;= size</code>
	 */
	public JsonValue get(int index) {
		return elements.get(index);
	}

	/**
	 * Returns a list of the values in this array in insertion order. The returned list is backed by
	 * this array and will reflect subsequent changes. It cannot be used to modify this array.
	 * Attempts to modify the returned list will result in an exception.
	 *
	 * @return a list of the values in this array
	 */
	public List<JsonValue> values() {
		return Collections.unmodifiableList(elements);
	}

	/**
	 * Returns an iterator over the values of this array in document order. The returned iterator
	 * cannot be used to modify this array.
	 *
	 * @return an iterator over the values of this array
	 */
	@Override
	public Iterator<JsonValue> iterator() {
		// Wraps the list's own iterator in ArrayIterator, whose remove throws, so iterating cannot
		// change the array.
		final Iterator iterator = elements.iterator();
		return new ArrayIterator(this, iterator);
	}

	@Override
	void write(JsonWriter writer) throws IOException {
		writer.beginArray();
		// The first element is written without a separator and each later one is preceded by one,
		// so an empty array writes only the open and close markers, and [a, b] writes a,
		// separator, b.
		Iterator iterator = iterator();
		if (iterator.hasNext()) {
			((JsonValue) iterator.next()).write(writer);
			while (iterator.hasNext()) {
				writer.writeArraySeparator();
				((JsonValue) iterator.next()).write(writer);
			}
		}
		writer.endArray();
	}

	/**
	 * Indicates whether some other object is "equal to" this array. The two arrays are considered
	 * equal if both arrays contain the same number of elements, and each element is equal to the
	 * element at the same position in the other array.
	 *
	 * @param object the object to be compared with this array
	 * @return <code>true</code> if the specified object is equal to this array
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		// Compares exact classes rather than using instanceof, so a JsonArray never equals an
		// instance of a subclass.
		if (getClass() != object.getClass()) {
			return false;
		}
		JsonArray other = (JsonArray) object;
		// List equality checks the sizes and then each pair of elements in order, using
		// JsonValue's equals.
		return elements.equals(other.elements);
	}

	/**
	 * Returns a hash code value for this array.
	 *
	 * @return the hash code
	 */
	@Override
	public int hashCode() {
		// Uses the same list as equals, so arrays that are equal also have equal hash codes.
		return elements.hashCode();
	}

	@Override
	public boolean isArray() {
		return true;
	}

	@Override
	public JsonArray asArray() {
		// Returns this instance unchanged, which read and parse rely on to hand back the parsed
		// array.
		return this;
	}

}

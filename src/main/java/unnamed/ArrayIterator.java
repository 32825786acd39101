/*
 * Wraps a JsonArray's element iterator as a read-only iterator: next casts each element to
 * JsonValue, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

class ArrayIterator implements Iterator {
	final Iterator iterator;
	final JsonArray array;

	ArrayIterator(JsonArray array, Iterator iterator) {
		this.array = array;
		this.iterator = iterator;
	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	public JsonValue nextValue() {
		return (JsonValue) iterator.next();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object next() {
		return nextValue();
	}
}

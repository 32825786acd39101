/*
 * Static reflection helpers that find declared fields by exact type, optionally after a given
 * field or holding a given value. Most of them catch every exception and report failure as null or
 * false instead of throwing. Fields are made accessible as they are found. The get and set helpers
 * resolve a field through findField or findFieldAt, wrap its name and class in a FieldRef,
 * check isAvailable, and then delegate to FieldAccessor. Index-based lookups depend on the order
 * of getDeclaredFields, which the JDK leaves unspecified.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReflectionUtils {

	/**
	 * Find the first field of a type, and safely (returns null on failure)
	 */
	public static Field findField(Class<?> target, Class<?> fieldType) {
		try {
			// Only fields declared by target itself are searched, not inherited ones.
			final Field[] fields = target.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				Field field = fields[i];
				// The type must match exactly, so an Integer.class query does not match an int
				// field, and a supertype does not match its subclasses.
				if (field.getType() == fieldType) {
					// If making the field accessible throws, the catch below turns it into null.
					field.setAccessible(true);
					return field;
				}
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Tries to get a list of fields matching the specified criteria
	 */
	public static Field[] findFields(Class<?> target, Class<?> fieldType) {
		try {
			return filterFieldsByType(target.getDeclaredFields(), fieldType);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Tries to get a list of only the matching fields from the specified fields
	 */
	public static Field[] filterFieldsByType(Field[] input, Class<?> fieldType) {
		try {
			List<Field> result = new ArrayList<Field>();
			for (int i = 0; i < input.length; i++) {
				Field field = input[i];
				if (field.getType() == fieldType) {
					field.setAccessible(true);
					result.add(field);
				}
			}
			return result.toArray(new Field[result.size()]);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Tries to get a list of fields below a certain field matching the
	 * specified criteria
	 */
	public static Field[] findFieldsAfter(Class<?> target, Field after, Class<?> fieldType) {
		try {
			// Field.equals compares declaring class, name and type, so an `after` taken from a
			// separate getDeclaredFields call still matches.
			final List <Field>declaredFields = Arrays.asList(target.getDeclaredFields());
			int pos = declaredFields.indexOf(after);
			// An unknown `after` gives an empty array rather than null.
			if (pos < 0) {
				return new Field[0];
			}
			// The range starts at pos + 1, so the `after` field itself is excluded.
			List<Field> afterFields = declaredFields.subList(pos + 1, declaredFields.size());
			return filterFieldsByType(afterFields.toArray(new Field[afterFields.size()]), fieldType);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Tries to get a list of only the matching fields from the specified fields
	 */
	public static Field[] filterFieldsByValue(Object instance, Field[] input, Class<?> fieldType, Object fieldValue) {
		try {
			List<Field> result = new ArrayList<Field>();
			for (int i = 0; i < input.length; i++) {
				Field field = input[i];
				if (field.getType() == fieldType) {
					boolean isStatic = Modifier.isStatic(field.getModifiers());
					// Together with the next check, this reads only instance fields when an
					// instance is given, and only static fields when the instance is null. A
					// static field paired with an instance is skipped.
					if (instance != null || isStatic) {
						if (instance == null || !isStatic) {
							field.setAccessible(true);
							Object obj = field.get(instance);
							// The identity test covers two nulls and the same object; otherwise
							// equals is used, but only when both values are non-null.
							if (obj == fieldValue) {
								result.add(field);
							} else if (obj != null && fieldValue != null) {
								if (obj.equals(fieldValue)) {
									result.add(field);
								}
							}
						}
					}
				}
			}
			return result.toArray(new Field[result.size()]);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Find the field of a type at an index (returns null if the index is out of range)
	 */
	public static Field findFieldAt(Class<?> target, Class<?> fieldType, int index) {
		Field[] fields = findFields(target, fieldType);
		// For example, with two matching fields, index 2 or -1 gives null.
		return (fields != null && index >= 0 && index < fields.length) ? fields[index] : null;
	}

	/**
	 * Find the field of a type at an index after a certain field (returns null
	 * if the index is out of range)
	 */
	public static Field findFieldAfterAt(Class<?> target, Field after, Class<?> fieldType, int index) {
		Field[] fields = findFieldsAfter(target, after, fieldType);
		return (fields != null && index >= 0 && index < fields.length) ? fields[index] : null;
	}

	/**
	 * Get the current value of a field by type, and safely (returns null on failure)
	 */
	public static Object getFieldValue(Object instance, Class<?> target, Class<?> fieldType) {
		final FieldRef field = getFieldRef(target, fieldType);
		if (field == null) {
			return null;
		}
		if (!field.isAvailable()) {
			return null;
		}
		// Reaching this point requires a field of that type and an available accessor; otherwise
		// null comes back before any read.
		return FieldAccessor.get(instance, field);
	}

	/**
	 * Get the current value of a field by type and index, and safely (returns null on failure)
	 */
	public static Object getFieldValueAt(Object instance, Class<?> target, Class<?> fieldType, int index) {
		final FieldRef field = getFieldRefAt(target, fieldType, index);
		if (field == null) {
			return null;
		}
		if (!field.isAvailable()) {
			return null;
		}
		return FieldAccessor.get(instance, field);
	}

	/**
	 * Set the value of a field by type, and safely (returns false on failure)
	 */
	public static boolean setFieldValue(Object instance, Class<?> target, Class<?> fieldType, Object value) {
		final FieldRef field = getFieldRef(target, fieldType);
		if (field == null) {
			return false;
		}
		if (!field.isAvailable()) {
			return false;
		}
		// The result is whatever FieldAccessor.set reports, after the same lookup and availability
		// checks as getFieldValue.
		return FieldAccessor.set(instance, field, value);
	}

	/**
	 * Set the value of a field by type and index, and safely (returns false on failure)
	 */
	public static boolean setFieldValueAt(Object instance, Class<?> target, Class<?> fieldType, int index, Object value) {
		final FieldRef field = getFieldRefAt(target, fieldType, index);
		if (field == null) {
			return false;
		}
		if (!field.isAvailable()) {
			return false;
		}
		return FieldAccessor.set(instance, field, value);
	}

	/**
	 * Get the reference of a field by type
	 */
	public static FieldRef getFieldRef(Class<?> target, Class<?> fieldType) {
		final Field field = findField(target, fieldType);
		if (field == null) {
			return null;
		}
		ClassReference cls = new ClassReference(target);
		// The accessor refers to the field by name within target, so it points to the first field
		// of that type found by findField.
		return new FieldRef(cls, field.getName());
	}

	/**
	 * Get the reference of a field by type and index
	 */
	public static FieldRef getFieldRefAt(Class<?> target, Class<?> fieldType, int index) {
		final Field field = findFieldAt(target, fieldType, index);
		if (field == null) {
			return null;
		}
		ClassReference cls = new ClassReference(target);
		// Same as getFieldRef, but the field is chosen by its position among fields of the type.
		return new FieldRef(cls, field.getName());
	}

}

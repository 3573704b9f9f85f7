/*
 * Reflection helpers the JSON mapper uses to choose a converter: toClass reduces a generic Type to
 * a Class, and isScalar tells whether a class is written as one JSON value.
 */
package json.util;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class TypeUtils {

	// Types written as a single JSON value: strings, numbers, booleans, characters and their boxes.
	private static final Set<Class<?>> SCALARS = new HashSet<Class<?>>(Arrays.<Class<?>>asList(
			String.class, Boolean.class, Character.class, Byte.class, Short.class, Integer.class,
			Long.class, Float.class, Double.class));

	/**
	 * The class of a type: a Class itself, the raw class of a ParameterizedType, an array class for
	 * a generic array, and Object for anything else (type variables, wildcards).
	 */
	public static Class<?> toClass(Type type){
		if (type instanceof Class){
			return (Class<?>) type;
		}else if (type instanceof ParameterizedType){
			return (Class<?>) ((ParameterizedType) type).getRawType();
		}else if (type instanceof GenericArrayType){
			// The component is reduced first, so List<String>[] gives the class of List[]; the
			// zero-length array is made only to obtain that class.
			return Array.newInstance(toClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
		}
		return Object.class;
	}

	public static boolean isScalar(Class<?> type){
		// Primitives are caught by isPrimitive, which is why SCALARS holds only String and the
		// boxes.
		return type.isPrimitive() || SCALARS.contains(type);
	}
}

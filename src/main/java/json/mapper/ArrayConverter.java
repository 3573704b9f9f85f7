/*
 * Converts between Java arrays and JSON arrays. encode reads each element, boxing primitives, and
 * turns it into a JSON-compatible value through ObjectEncoder, producing a List. decode creates an
 * array of the target's component type and fills it by decoding each JSON element through
 * ObjectDecoder, so nested arrays recurse.
 */
package json.mapper;

import org.json.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayConverter implements Decoder, Encoder {

	@Override
	public final Object encode(Object object) {
		// Array.get reads primitive arrays too, boxing each element.
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < Array.getLength(object); i++){
			list.add(ObjectEncoder.toJsonCompatible(Array.get(object, i)));
		}
		return list;
	}
	
	@Override
	public final boolean supports(Class<?> type) {
		return type.isArray();
	}
	
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public final Object decode(Object input, Type targetType) {
		// Input that is not a JSONArray yields null, so ObjectDecoder goes on to the next decoder.
		if (!input.getClass().equals(JSONArray.class)){
			return null;
		}else{
			JSONArray value = (JSONArray) input;
			// A generic array type such as List<String>[] has no Class component type, so it is
			// rejected.
			if (targetType instanceof GenericArrayType){
				throw new IllegalArgumentException("Does not support generic array!");
			}
			// For an int[] target the component type is int, and Array.set unboxes each decoded
			// Integer into the primitive slot.
			Class componentType = ((Class)targetType).getComponentType();
			int size = value.length();
			Object array = Array.newInstance(componentType, size);
			for(int i = 0; i < size; i ++){
				Array.set(array, i, ObjectDecoder.decode(value.opt(i), componentType));
			}
			return array;
		}
	}
}

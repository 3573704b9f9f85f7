/*
 * Decodes a JSON array into a HashSet. Each element is decoded through ObjectDecoder with the
 * set's type argument, or with Object when the target is raw. Elements that decode to equal values
 * collapse into one, and array order is not kept. Input that is not a JSONArray yields null, so
 * ObjectDecoder moves on to the next decoder.
 */
package json.mapper;

import org.json.JSONArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class SetConverter implements Decoder {

	@Override
	public final boolean supports(Class<?> type) {
		return Set.class.isAssignableFrom(type);
	}
	
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public final Object decode(Object value, Type targetType) {
		if (!value.getClass().equals(JSONArray.class)){
			return null;
		}else{
			JSONArray array = (JSONArray) value;
			Collection<Object> set = new HashSet<Object>();
			Type elementType = null;
			if (targetType instanceof ParameterizedType) {
				elementType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
			} else {
				elementType = Object.class;
			}
			for (int i = 0; i <array.length(); i++){
				set.add(ObjectDecoder.decode(array.opt(i), elementType));
			}
			return set;
		}
	}
}

/*
 * Converts maps for the JSON mapper. encode copies entries into an insertion-ordered map, turning
 * keys to text and values through ObjectEncoder; decode rebuilds a map from a JSONObject, handing
 * each key and value to ObjectDecoder with the target's type arguments.
 */
package json.mapper;

import json.util.TypeUtils;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A Map is written as a JSON object, its keys as text. Decoding converts keys and values to the
 * target's type arguments; a raw Map gets them as Object.
 */
public final class MapConverter implements Decoder, Encoder {

	@Override
	public final Object encode(Object object) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()){
			// String.valueOf turns a null key into "null", and two keys with the same text
			// collapse into one entry, the later value winning.
			map.put(String.valueOf(entry.getKey()), ObjectEncoder.toJsonCompatible(entry.getValue()));
		}
		return map;
	}

	@Override
	public final boolean supports(Class<?> type) {
		return Map.class.isAssignableFrom(type);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object decode(Object input, Type targetType) {
		// Only an exact JSONObject is taken; anything else, subclasses included, returns null so
		// another decoder can try.
		if (!input.getClass().equals(JSONObject.class)){
			return null;
		}
		JSONObject value = (JSONObject) input;
		Class<?> type = TypeUtils.toClass(targetType);
		Type keyType = Object.class;
		Type valueType = Object.class;
		if (targetType instanceof ParameterizedType){
			keyType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
			valueType = ((ParameterizedType) targetType).getActualTypeArguments()[1];
		}
		Map<Object, Object> map;
		// Map, AbstractMap, HashMap and LinkedHashMap targets all get a LinkedHashMap; SortedMap,
		// NavigableMap and TreeMap get a TreeMap; any other class needs a public no-argument
		// constructor or decoding throws IllegalArgumentException.
		if (type.isAssignableFrom(LinkedHashMap.class)){
			map = new LinkedHashMap<Object, Object>();
		}else if (type.isAssignableFrom(TreeMap.class)){
			map = new TreeMap<Object, Object>();
		}else{
			try {
				map = (Map<Object, Object>) type.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("create instane error, class " + type.getName());
			}
		}
		for (Iterator<String> keys = value.keys(); keys.hasNext();){
			String key = keys.next();
			map.put(ObjectDecoder.decode(key, keyType), ObjectDecoder.decode(value.opt(key), valueType));
		}
		return map;
	}
}

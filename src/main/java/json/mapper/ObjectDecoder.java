/*
 * Dispatches decoding to a fixed, ordered list of decoders. The converters themselves call decode
 * for nested values. decode tries each decoder whose supports accepts the target class and returns
 * the first non-null result, so list order is priority. BeanConverter comes last and supports
 * every class. decodeString parses the text into a JSONArray or JSONObject by its outer brackets
 * before dispatching.
 */
package json.mapper;

import json.util.TypeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ObjectDecoder {
	
	public static List<Decoder> decoders;
	static {
		decoders = new ArrayList<Decoder>();
		decoders.add(new PrimitiveConverter());
		decoders.add(new DateConverter());
		decoders.add(new EnumConverter());
		decoders.add(new MapConverter());
		decoders.add(new SetConverter());
		decoders.add(new CollectionConverter());
		decoders.add(new ArrayConverter());
		decoders.add(new BeanConverter());
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked"})
	public final static <T> T decode(Object input, Type targetType){
		for (Decoder decoder : decoders){
			Class<?> targetClass = TypeUtils.toClass(targetType);
			if(decoder.supports(targetClass)){
				T object = (T) decoder.decode(input, targetType);
				// A null result means the decoder declined the input, so the next one is tried. A
				// decoder therefore cannot produce null as a decoded value.
				if(object != null){
					return object;
				}
			}
		}
		// Reached when no supporting decoder accepted the input.
		return null;
	}
	
	public final static Object decodeString(String jsonString, Type targetType) throws JSONException {
		// Null or empty text returns null without parsing; whitespace-only text is trimmed to ""
		// and passed on as a string.
		if (jsonString == null || jsonString.length() == 0){
			return null;
		}else{
			jsonString = jsonString.trim();
			Object object = null;
			// For example, " [1,2] " is trimmed and parsed as a JSONArray, while "abc" reaches the
			// decoders as a plain String.
			if (jsonString.startsWith("[") && jsonString.endsWith("]")){
				object = new JSONArray(jsonString);
			}else if (jsonString.startsWith("{") && jsonString.endsWith("}")){
				object = new JSONObject(jsonString);
			}else{
				object = jsonString;
			}
			return decode(object, targetType);
		}
	};
}

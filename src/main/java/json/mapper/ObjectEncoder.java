/*
 * Encodes objects to JSON text in two steps. toJsonCompatible converts a value through the first
 * encoder that supports its class and returns non-null, recursing through the converters for
 * nested values. BeanConverter is last and turns beans into sorted-key maps. encode then writes
 * the result as a quoted scalar, a JSON array or a JSON object.
 */
package json.mapper;

import json.util.TypeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ObjectEncoder {
	
	public static List<Encoder> encoders;
	static {
		encoders = new ArrayList<Encoder>();
		encoders.add(new PrimitiveConverter());
		encoders.add(new DateConverter());
		encoders.add(new EnumConverter());
		encoders.add(new MapConverter());
		encoders.add(new CollectionConverter());
		encoders.add(new ArrayConverter());
		encoders.add(new BeanConverter());
	}

	@SuppressWarnings("unchecked")
	public static String encode(Object object){
		if (object == null){
			return null;
		}else{
			Object value = toJsonCompatible(object);
			if (TypeUtils.isScalar(value.getClass())){
				// A scalar is written as its toString() text wrapped in JSON quotes by
				// JSONObject.quote.
				return JSONObject.quote(value.toString());
			}else{
				if (Collection.class.isAssignableFrom(value.getClass())){
					// The cast relies on the collection and array encoders returning ArrayList
					// instances.
					List<Object> list = (List<Object>) value;
					return (new JSONArray(list)).toString();
				}else{
					if (Map.class.isAssignableFrom(value.getClass())){
						Map<String, Object> map = (Map<String,Object>)value;
						return new JSONObject(map).toString();
					}else{
						throw new IllegalArgumentException("Unsupported Class : " + value.getClass());
					}
				}
			}
		}
	}
	
	public static Object toJsonCompatible(Object object) {
		if (object == null){
			return null;
		}
		Class<? extends Object> type = object.getClass();
		for (Encoder encoder : encoders){
			if (encoder.supports(type)){
				Object  value = encoder.encode(object);
				if (value != null){
					return value;
				}
			}
		}
		// Thrown when every encoder that supports the class returned null.
		throw new IllegalArgumentException("Unsupported Class : " + type);
	}
}

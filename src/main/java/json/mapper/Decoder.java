/*
 * Contract for the mapper's readers: supports chooses by raw class, and decode converts a parsed
 * value to the generic target type.
 */
package json.mapper;

import java.lang.reflect.Type;

/**
 * Turns a parsed JSON value (JSONObject, JSONArray, String, Number, Boolean) into the target type.
 * Returning null lets ObjectDecoder try the next decoder.
 */
public interface Decoder {

	boolean supports(Class<?> type);

	Object decode(Object input, Type targetType);
}

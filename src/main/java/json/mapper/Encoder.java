/*
 * Contract for the mapper's writers, chosen through supports by class.
 */
package json.mapper;

/**
 * Turns an object into a value JSONObject and JSONArray accept: a scalar, a List or a Map.
 */
public interface Encoder {

	boolean supports(Class<?> type);

	Object encode(Object object);
}

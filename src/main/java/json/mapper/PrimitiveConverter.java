/*
 * Reads and writes scalar values for the JSON mapper, passing them through unchanged on encode.
 */
package json.mapper;

import json.util.TypeUtils;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * Strings, numbers, booleans, characters and their boxes. Encoding keeps the value; decoding
 * converts a JSON value (or its text) to the target type, and JSON null to null. An Object target
 * gets any other JSON value as it is.
 */
public final class PrimitiveConverter implements Decoder, Encoder {

	@Override
	public final Object encode(Object object) {
		return object;
	}

	@Override
	public final boolean supports(Class<?> type) {
		return type == Object.class || TypeUtils.isScalar(type);
	}

	@Override
	public final Object decode(Object input, Type targetType) {
		Class<?> type = TypeUtils.toClass(targetType);
		// JSON null is checked first, so it becomes null even for a primitive target such as int.
		if (JSONObject.NULL.equals(input)){
			return null;
		}else if (type == Object.class){
			return input;
		}else if (type == String.class){
			return input.toString();
		}else if (type == boolean.class || type == Boolean.class){
			// Text goes through Boolean.valueOf: "TRUE" gives true, while "1" or "yes" give false.
			return input instanceof Boolean ? input : Boolean.valueOf(input.toString());
		}else if (type == char.class || type == Character.class){
			// Only the first character is kept; an empty string throws
			// StringIndexOutOfBoundsException.
			return input.toString().charAt(0);
		}
		// Text is parsed as BigDecimal, so "12.7" read as int gives 12 and non-numeric text throws
		// NumberFormatException; narrowing wraps, so 300 read as byte gives 44.
		Number number = input instanceof Number ? (Number) input : new BigDecimal(input.toString());
		if (type == int.class || type == Integer.class){
			return number.intValue();
		}else if (type == long.class || type == Long.class){
			return number.longValue();
		}else if (type == double.class || type == Double.class){
			return number.doubleValue();
		}else if (type == float.class || type == Float.class){
			return number.floatValue();
		}else if (type == short.class || type == Short.class){
			return number.shortValue();
		}else{
			// supports admits only scalars and Object, so the type reaching here is byte or Byte.
			return number.byteValue();
		}
	}
}

/*
 * Converts between a Date and its epoch milliseconds for the JSON mapper.
 */
package json.mapper;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * A Date is written as its milliseconds since 1970 and read back from them.
 */
public final class DateConverter implements Decoder, Encoder {

	@Override
	public final Object encode(Object object) {
		return ((Date) object).getTime();
	}

	@Override
	public final boolean supports(Class<?> type) {
		return Date.class.isAssignableFrom(type);
	}

	@Override
	public final Object decode(Object input, Type targetType) {
		// A JSON number is taken as a long directly (1.5E3 gives 1500); other input is parsed as
		// whole-number text, so text "1.5E3" throws NumberFormatException.
		long time = input instanceof Number ? ((Number) input).longValue() : Long.parseLong(input.toString());
		return new Date(time);
	}
}

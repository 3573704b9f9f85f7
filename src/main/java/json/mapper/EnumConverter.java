/*
 * Maps enum constants to and from their names for the JSON mapper.
 */
package json.mapper;

import json.util.TypeUtils;

import java.lang.reflect.Type;

/**
 * An enum constant is written as its name and read back by name.
 */
public final class EnumConverter implements Decoder, Encoder {

	@Override
	public final Object encode(Object object) {
		return ((Enum<?>) object).name();
	}

	@Override
	public final boolean supports(Class<?> type) {
		return Enum.class.isAssignableFrom(type);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public final Object decode(Object input, Type targetType) {
		// The lookup is exact and case-sensitive; text naming no constant of the target enum
		// throws IllegalArgumentException from Enum.valueOf.
		return Enum.valueOf((Class) TypeUtils.toClass(targetType), input.toString());
	}
}

package json.mapper;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fallback for any class. It maps the declared fields of the class and of every superclass up to
 * Object, by field name.
 */
public final class BeanConverter implements Decoder, Encoder {

	@Override
	public final Object encode(Object object) {
		try {
			Class<? extends Object> type = object.getClass();
			// TreeMap keeps keys in field-name order. Subclass fields go in first, so a superclass
			// field with the same name overwrites them.
			Map<String, Object> map = new TreeMap<String, Object>();
			while(true){
				Field[] fields = type.getDeclaredFields();
				if (type.equals(Object.class)) {
					break;
				}
				if (fields != null && fields.length > 0) {
					for (Field field : fields) {
						Object value = null;
						// Skipping this$0 keeps the enclosing instance of an inner class out of
						// the output; static fields belong to the class, not the object.
						if (field != null && !"this$0".equals(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
							boolean access = field.isAccessible();
							field.setAccessible(true);// ++ 授权,取消私有的权限.
							value = field.get(object);
							// Null fields are left out of the map entirely.
							if (value == null){
								continue;
							}else{
								field.setAccessible(access);
								value = ObjectEncoder.toJsonCompatible(value);
							}
						}
						if (value != null) {
							map.put(field.getName(), value);
						}
					}
				}
				type = type.getSuperclass();
			}
			return map;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public final boolean supports(Class<?> type) {
		return true;
	}

	@Override
	public final Object decode(Object input, Type targetType) {
		try {
			// Input that is not a JSONObject yields null, so decoding falls through to the next decoder.
			if (!input.getClass().equals(JSONObject.class)) {
				return null;
			} else {
				JSONObject value = (JSONObject) input;
				// The target must be a Class with a no-arg constructor. Failures are rethrown
				// unchanged.
				Class<?> type = (Class<?>) targetType;
				Object object = type.newInstance();
				while (true) {
					Field[] fields = type.getDeclaredFields();
					if (type.equals(Object.class)) {
						break;
					}
					if (fields != null && fields.length > 0) {
						for (Field field : fields) {
							String name = field.getName();
							Type fieldType = field.getGenericType();
							// Only keys present in the input are set; other fields keep the values
							// the constructor gave them.
							if (value.has(name)) {
								field.setAccessible(true);
								field.set(object, ObjectDecoder.decode(value.get(name), fieldType));

							}
						}
					}
					type = type.getSuperclass();
				}
				return object;
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows the original exception, checked ones included, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

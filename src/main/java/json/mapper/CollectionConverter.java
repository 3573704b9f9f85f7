/*
 * Maps Collection types to JSON arrays and back. encode walks any Iterable into a List of
 * JSON-compatible values. decode needs a parameterized target type: createCollection picks a
 * concrete instance for the declared class, then each array element is decoded with the type
 * argument through ObjectDecoder. In ObjectDecoder's order, SetConverter runs first, so Set
 * targets normally return before this decoder is reached.
 */
package json.mapper;

import json.util.TypeUtils;

import org.json.JSONArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionConverter implements Decoder, Encoder {
	
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static Collection<Object> createCollection(Class<?> type, Type targetType){
		Collection<Object> collection = null;
		// AbstractCollection is checked by identity first, because HashSet extends it and the
		// HashSet test below would otherwise match. With this check it maps to an ArrayList.
		if (type == AbstractCollection.class){
			collection = new ArrayList<Object>();
		}else if (type.isAssignableFrom(HashSet.class)){
			collection = new HashSet<Object>();
		}else if (type.isAssignableFrom(LinkedHashSet.class)){
			collection = new LinkedHashSet<Object>();
		}else if (type.isAssignableFrom(TreeSet.class)){
			collection = new TreeSet<Object>();
		}else if (type.isAssignableFrom(ArrayList.class)){
			collection = new ArrayList<Object>();
		}else if (type.isAssignableFrom(EnumSet.class)){
			// EnumSet needs its element class, which is taken from the type argument.
			Type elementType = targetType instanceof ParameterizedType ? ((ParameterizedType) targetType).getActualTypeArguments()[0] : Object.class;
			collection = EnumSet.noneOf((Class) elementType);
		}else{
			try {
				// Any other type must have an accessible no-argument constructor; otherwise an
				// IllegalArgumentException naming the class is thrown and the cause is not
				// attached.
				collection = (Collection<Object>) type.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("create instane error, class " + type.getName());
			}
		}
		return collection;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object encode(Object object) {
		Iterable<Object> values = (Iterable<Object>) object;
		List<Object> list = new ArrayList<Object>();
		for (Object child : values){
			list.add(ObjectEncoder.toJsonCompatible(child));
		}
		return list;
	}
	
	@SuppressWarnings({"rawtypes"})
	@Override
	public final boolean supports(Class<?> type) {
		
		return Collection.class.isAssignableFrom(type);
	}
	
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public final Object decode(Object value, Type targetType) {
		// Input that is not a JSONArray yields null, so the next decoder is tried.
		if (!value.getClass().equals(JSONArray.class)){
			return null;
		}else{
			Class<?> type = TypeUtils.toClass(targetType);
			JSONArray array = (JSONArray) value;
			Collection<Object> collection = createCollection(type, targetType);
			Type elementType = null;
			// A raw target such as plain List has no element type to decode into, so it throws.
			if (targetType instanceof ParameterizedType) {
				elementType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
			} else {
				//不支持无泛型约束的类型
				throw new IllegalArgumentException("Does not support the implement for generics.");
			}
			for (int i = 0; i <array.length(); i++){
				collection.add(ObjectDecoder.decode(array.opt(i), elementType));
			}
			return collection;
		}
	}
}

package oracle.adfmf.framework.api;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.java.beans.ProviderChangeSupport;
import oracle.adfmf.json.JSONArray;
import oracle.adfmf.json.JSONObject;

/**
 * Stand-in for the mobile container: turns beans into JSON and JSON into beans, through org.json
 * and reflection.
 * <p>
 * toJSON reads the public getters (getX, isX; the key is the name less its prefix with its first
 * letter in lower case), arrays, collections, maps, numbers, strings and JSONObjects; nulls become
 * JSONObject.NULL and a PostJSONSerializable gets its modifyJSON call. The change support objects
 * that beans hand out are not data and are left out.
 * <p>
 * fromJSON fills a new bean through its public one-argument setters, matching keys to setter names
 * ignoring case, and converts each value to the setter's type; where a subclass narrows a setter
 * the most specific one wins. A Map class gets the raw values (JSONObject, JSONArray, numbers,
 * strings).
 */
public class JSONBeanSerializationHelper {

    /**
     * The JSON of a bean (a JSONObject), of an array or collection (a JSONArray), or the value
     * itself for numbers, strings and booleans; null gives an empty JSONObject.
     */
    public static Object toJSON(Object object) throws Exception {
        if (object == null) {
            return new JSONObject();
        }
        return JSONObject.wrap(toValue(object));
    }

    /**
     * A new object of the class filled from the JSON text; null or blank text gives null.
     */
    public static Object fromJSON(Class<?> type, String json) throws Exception {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return convert(new org.json.JSONTokener(json).nextValue(), type, type);
    }

    /**
     * Removes each of the named keys whose value is null.
     */
    public static void removeNullsFromJSON(JSONObject jsonObject, String[] names) {
        if (names == null) {
            return;
        }
        for (String name : names) {
            if (jsonObject.toOrgJSON().isNull(name)) {
                jsonObject.toOrgJSON().remove(name);
            }
        }
    }

    private static Object toValue(Object value) throws Exception {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof JSONObject) {
            return ((JSONObject) value).toOrgJSON();
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).toOrgJSON();
        }
        if (value.getClass().isArray()) {
            org.json.JSONArray array = new org.json.JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(toValue(Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Collection) {
            org.json.JSONArray array = new org.json.JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            org.json.JSONObject json = new org.json.JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.put(String.valueOf(entry.getKey()), toValue(entry.getValue()));
            }
            return json;
        }
        org.json.JSONObject json = new org.json.JSONObject();
        for (Method method : value.getClass().getMethods()) {
            String key = propertyName(method);
            if (key != null) {
                json.put(key, toValue(method.invoke(value)));
            }
        }
        if (value instanceof PostJSONSerializable) {
            JSONObject modified = ((PostJSONSerializable) value).modifyJSON(new JSONObject(json));
            return modified == null ? JSONObject.NULL : modified.toOrgJSON();
        }
        return json;
    }

    /**
     * The key of a public getter, or null when the method is not one.
     */
    private static String propertyName(Method method) {
        Class<?> returnType = method.getReturnType();
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0 || method.isBridge() ||
            returnType == void.class || method.getDeclaringClass().getName().startsWith("java.") ||
            java.beans.PropertyChangeSupport.class.isAssignableFrom(returnType) ||
            ProviderChangeSupport.class.isAssignableFrom(returnType)) {
            return null;
        }
        String name = method.getName();
        String property = null;
        if (name.startsWith("get") && name.length() > 3) {
            property = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2 &&
                   (returnType == boolean.class || returnType == Boolean.class)) {
            property = name.substring(2);
        }
        return property == null ? null : Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object raw, Class<?> type, Type genericType) throws Exception {
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        if (type == Object.class) {
            return JSONObject.wrap(raw);
        }
        if (type == String.class) {
            return raw.toString();
        }
        if (type == JSONObject.class) {
            return new JSONObject((org.json.JSONObject) raw);
        }
        if (type == JSONArray.class) {
            return new JSONArray((org.json.JSONArray) raw);
        }
        if (type == int.class || type == Integer.class) {
            return number(raw).intValue();
        }
        if (type == long.class || type == Long.class) {
            return number(raw).longValue();
        }
        if (type == double.class || type == Double.class) {
            return number(raw).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return number(raw).floatValue();
        }
        if (type == short.class || type == Short.class) {
            return number(raw).shortValue();
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(raw.toString().trim());
        }
        if (type == BigInteger.class) {
            return new BigInteger(raw.toString().trim());
        }
        if (type == boolean.class || type == Boolean.class) {
            return raw instanceof Boolean ? raw : Boolean.valueOf(raw.toString().trim());
        }
        if (type.isArray()) {
            org.json.JSONArray json = (org.json.JSONArray) raw;
            Object array = Array.newInstance(type.getComponentType(), json.length());
            for (int i = 0; i < json.length(); i++) {
                Array.set(array, i, convert(json.get(i), type.getComponentType(), type.getComponentType()));
            }
            return array;
        }
        if (Collection.class.isAssignableFrom(type)) {
            Collection<Object> collection = (Collection<Object>) newInstance(type, ArrayList.class);
            Type elementType = Object.class;
            if (genericType instanceof ParameterizedType) {
                elementType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            }
            for (Object item : (org.json.JSONArray) raw) {
                collection.add(elementType instanceof Class ?
                               convert(item, (Class<?>) elementType, elementType) : JSONObject.wrap(item));
            }
            return collection;
        }
        if (Map.class.isAssignableFrom(type)) {
            Map<String, Object> map = (Map<String, Object>) newInstance(type, HashMap.class);
            org.json.JSONObject json = (org.json.JSONObject) raw;
            for (String key : json.keySet()) {
                map.put(key, JSONObject.wrap(json.get(key)));
            }
            return map;
        }
        org.json.JSONObject json = (org.json.JSONObject) raw;
        Object bean = type.getDeclaredConstructor().newInstance();
        for (String key : json.keySet()) {
            Method setter = findSetter(type, key);
            if (setter != null) {
                Object value = convert(json.get(key), setter.getParameterTypes()[0],
                                       setter.getGenericParameterTypes()[0]);
                if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                    setter.invoke(bean, value);
                }
            }
        }
        return bean;
    }

    private static Number number(Object raw) {
        return raw instanceof Number ? (Number) raw : new BigDecimal(raw.toString().trim());
    }

    /**
     * A new object of the class, or of the given default class when the class is an interface or
     * abstract.
     */
    private static Object newInstance(Class<?> type, Class<?> defaultType) throws Exception {
        boolean concrete = !type.isInterface() && !Modifier.isAbstract(type.getModifiers());
        return (concrete ? type : defaultType).getDeclaredConstructor().newInstance();
    }

    /**
     * The public one-argument setter named as the key (ignoring case); of several, the one with
     * the most specific parameter type.
     */
    private static Method findSetter(Class<?> type, String key) {
        Method best = null;
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.startsWith("set") && name.substring(3).equalsIgnoreCase(key) &&
                method.getParameterCount() == 1 && !method.isBridge() &&
                !Modifier.isStatic(method.getModifiers())) {
                if (best == null || best.getParameterTypes()[0].isAssignableFrom(method.getParameterTypes()[0])) {
                    best = method;
                }
            }
        }
        return best;
    }
}

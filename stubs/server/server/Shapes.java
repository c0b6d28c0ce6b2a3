package server;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the local stand-in for the app's backend (see StubServer). When the app's classes are
 * on the class path it reads app.network.ApiService by reflection: which path each endpoint has,
 * which parameter names it sends, and the type of the "data" member of the bean it answers into,
 * so answers carry the shape the app parses (lists where it reads lists, objects where it reads
 * objects). Without those classes every lookup answers null and the server falls back to plain
 * shapes.
 */
final class Shapes {

    /** One endpoint of ApiService. */
    static final class Endpoint {
        final String path;
        final Method method;
        final List<String> params = new ArrayList<>();

        Endpoint(String path, Method method) {
            this.path = path;
            this.method = method;
        }

        /** The declared type of the response bean's data member, or null when it has none. */
        Type dataType() {
            try {
                Type bean = beanType();
                if (!(bean instanceof Class)) {
                    return null;
                }
                Field f = field((Class<?>) bean, "data");
                if (f == null) {
                    // a few beans carry their payload as pageBean instead of data
                    f = field((Class<?>) bean, "pageBean");
                }
                return f == null ? null : f.getGenericType();
            } catch (Throwable t) {
                // a bean class the class path lacks: no shape
                return null;
            }
        }

        Type beanType() {
            Type r = method.getGenericReturnType();
            if (r instanceof ParameterizedType) {
                Type[] a = ((ParameterizedType) r).getActualTypeArguments();
                return a.length == 1 ? a[0] : null;
            }
            return null;
        }

        boolean takesToken() {
            for (String p : params) {
                String l = p.toLowerCase();
                if (l.equals("token") || l.equals("auth-token") || l.equals("access_token")) {
                    return true;
                }
            }
            return false;
        }
    }

    private final List<Endpoint> endpoints = new ArrayList<>();

    Shapes() {
        try {
            Class<?> api = Class.forName("app.network.ApiService");
            for (Method m : api.getMethods()) {
                for (Annotation a : m.getAnnotations()) {
                    String n = a.annotationType().getSimpleName();
                    if (n.equals("GET") || n.equals("POST") || n.equals("PUT") || n.equals("DELETE")) {
                        String v = (String) a.annotationType().getMethod("value").invoke(a);
                        Endpoint e = new Endpoint(StubServer.normalize(v), m);
                        for (Annotation[] pa : m.getParameterAnnotations()) {
                            for (Annotation p : pa) {
                                String pn = p.annotationType().getSimpleName();
                                if (pn.equals("Field") || pn.equals("Query") || pn.equals("Header")
                                        || pn.equals("Path")) {
                                    e.params.add((String) p.annotationType().getMethod("value").invoke(p));
                                }
                            }
                        }
                        endpoints.add(e);
                    }
                }
            }
        } catch (Throwable t) {
            // The app's classes are not on the class path: plain shapes only.
        }
    }

    boolean loaded() {
        return !endpoints.isEmpty();
    }

    /** The endpoint whose path matches, {name} segments matching any one segment. */
    Endpoint find(String path) {
        for (Endpoint e : endpoints) {
            if (e.path.equals(path)) {
                return e;
            }
        }
        String[] ps = path.split("/");
        for (Endpoint e : endpoints) {
            String[] es = e.path.split("/");
            if (es.length != ps.length || !e.path.contains("{")) {
                continue;
            }
            boolean ok = true;
            for (int k = 0; k < es.length && ok; k++) {
                ok = es[k].startsWith("{") || es[k].equals(ps[k]);
            }
            if (ok) {
                return e;
            }
        }
        return null;
    }

    static Field field(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (jsonName(f).equals(name)) {
                    return f;
                }
            }
        }
        return null;
    }

    static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())
                        && !f.isSynthetic()) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    /** The name Gson gives the field: its SerializedName when it has one. */
    static String jsonName(Field f) {
        for (Annotation a : f.getAnnotations()) {
            if (a.annotationType().getSimpleName().equals("SerializedName")) {
                try {
                    return (String) a.annotationType().getMethod("value").invoke(a);
                } catch (Exception e) {
                    break;
                }
            }
        }
        return f.getName();
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return raw(((ParameterizedType) t).getRawType());
        }
        if (t instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }

    static boolean isList(Type t) {
        Class<?> c = raw(t);
        return Collection.class.isAssignableFrom(c) || c.isArray();
    }

    /** The element type of a list type, or Object. */
    static Type element(Type t) {
        if (t instanceof ParameterizedType) {
            Type[] a = ((ParameterizedType) t).getActualTypeArguments();
            if (a.length == 1) {
                return a[0];
            }
        }
        if (t instanceof Class && ((Class<?>) t).isArray()) {
            return ((Class<?>) t).getComponentType();
        }
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        return Object.class;
    }

    /**
     * The default value of type t as JSON: empty lists, zero numbers, false, empty strings ("0" for a
     * text flag named is...), and objects holding the defaults of their members (to a few levels).
     */
    static Object defaults(Type t, int depth) {
        Class<?> c = raw(t);
        if (isList(t)) {
            return new ArrayList<>();
        }
        if (c == String.class || c == CharSequence.class) {
            return "";
        }
        if (c == boolean.class || c == Boolean.class) {
            return Boolean.FALSE;
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            return 0L;
        }
        if (Map.class.isAssignableFrom(c)) {
            return new LinkedHashMap<String, Object>();
        }
        if (c == Object.class || c.getName().startsWith("java.") || c.isEnum() || c.isInterface()) {
            return null;
        }
        if (depth > 3) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Field f : fields(c)) {
            if (f.getType() == c) {
                continue;
            }
            Object d = defaults(f.getGenericType(), depth + 1);
            if (d != null) {
                // a flag kept as text (isOwnerUsername) is parsed as a number by the screens
                m.put(jsonName(f), "".equals(d) && jsonName(f).matches("is[A-Z].*") ? "0" : d);
            }
        }
        return m;
    }

    /** A stored value converted to what a member of type t parses from. */
    static Object coerce(Object v, Type t) {
        Class<?> c = raw(t);
        if (v == null) {
            return null;
        }
        if (c == String.class) {
            return v instanceof String ? v : (v instanceof Double && ((Double) v) % 1 == 0
                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
        }
        if ((c.isPrimitive() && c != boolean.class) || Number.class.isAssignableFrom(c)) {
            if (v instanceof Number) {
                // a whole-number member (an int distance) takes a fraction's whole part, as it can't parse the fraction
                boolean whole = c == int.class || c == long.class || c == Integer.class || c == Long.class;
                return whole && v instanceof Double ? (Object) ((Double) v).longValue() : v;
            }
            try {
                String s = String.valueOf(v).trim();
                // a price kept as text ("98.90") read into a whole-number member takes its whole part too
                return coerce(s.contains(".") ? (Object) Double.valueOf(s) : (Object) Long.valueOf(s), t);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        if (c == boolean.class || c == Boolean.class) {
            return v instanceof Boolean ? v : Boolean.valueOf("1".equals(String.valueOf(v))
                    || "true".equalsIgnoreCase(String.valueOf(v)));
        }
        if (isList(t)) {
            return v instanceof List ? v : new ArrayList<>();
        }
        if (v instanceof Map || v instanceof List) {
            return v;
        }
        return Json.parse(v instanceof String && ((String) v).trim().startsWith("{") ? (String) v : "null");
    }

    /** An item as an element of type t: the type's defaults, overlaid with the stored values. */
    @SuppressWarnings("unchecked")
    static Object shapeItem(Map<String, Object> item, Type t) {
        Object d = defaults(t, 1);
        if (!(d instanceof Map)) {
            return new LinkedHashMap<>(item);
        }
        Map<String, Object> m = (Map<String, Object>) d;
        Class<?> c = raw(t);
        for (Map.Entry<String, Object> e : item.entrySet()) {
            Field f = field(c, e.getKey());
            if (f == null) {
                // a member posted as deviceId fills the bean's deviceID
                for (Field g : fields(c)) {
                    f = f == null && jsonName(g).equalsIgnoreCase(e.getKey()) ? g : f;
                }
            }
            m.put(f == null ? e.getKey() : jsonName(f),
                    f == null ? e.getValue() : coerce(e.getValue(), f.getGenericType()));
        }
        return m;
    }
}

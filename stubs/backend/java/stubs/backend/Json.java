package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/** Small null-safe accessors over Gson trees, shared by the handlers. */
final class Json {
    private Json() {
    }

    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long lng(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return (long) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static long lng(JsonObject o, String key, long dflt) {
        Long v = lng(o, key);
        return v == null ? dflt : v;
    }

    static Double dbl(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()));
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Numbers of an array, or of a single number, under key (the app sends both forms). */
    static List<Long> longs(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        JsonElement e = get(o, key);
        if (e == null) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x != null && !x.isJsonNull()) out.add((long) x.getAsDouble());
            }
        } else if (e.isJsonPrimitive()) {
            out.add((long) e.getAsDouble());
        }
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = get(o, key);
        if (e == null) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x != null && !x.isJsonNull()) out.add(x.getAsString());
            }
        } else {
            out.add(e.getAsString());
        }
        return out;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject find(JsonArray a, String key, Object value) {
        for (JsonObject o : objects(a)) {
            if (same(get(o, key), value)) return o;
        }
        return null;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(a)) {
            if (p.test(o)) out.add(o);
        }
        return out;
    }

    /** True when a JSON value equals a Java value (numbers compared as numbers). */
    static boolean same(JsonElement e, Object value) {
        if (e == null || value == null) return e == null && value == null;
        if (value instanceof Number && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            return e.getAsDouble() == ((Number) value).doubleValue();
        }
        return e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value));
    }

    /** True when an empty filter list, or a list holding the object's value. */
    static boolean in(Collection<Long> ids, Long value) {
        return ids == null || ids.isEmpty() || (value != null && ids.contains(value));
    }

    /** Like in(), but an unset value (e.g. a tracker with no driver) passes the filter. */
    static boolean inOrUnset(Collection<Long> ids, Long value) {
        return value == null || in(ids, value);
    }

    static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            if (o instanceof JsonElement) a.add((JsonElement) o);
            else if (o instanceof Number) a.add(new JsonPrimitive((Number) o));
            else if (o == null) a.add((JsonElement) null);
            else a.add(String.valueOf(o));
        }
        return a;
    }

    /** A copy of o holding only the given keys (those present). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) out.add(k, o.get(k).deepCopy());
        }
        return out;
    }

    /** Copies each key the body holds (nulls included) onto target. */
    static void merge(JsonObject target, JsonObject body, String... keys) {
        for (String k : keys) {
            if (body.has(k)) target.add(k, body.get(k).deepCopy());
        }
    }

    /** offset/limit paging of a list (limit null or <= 0 means no limit). */
    static <T> List<T> page(List<T> items, Long offset, Long limit) {
        int from = (int) Math.min(items.size(), Math.max(0, offset == null ? 0 : offset));
        int to = limit == null || limit <= 0 ? items.size() : (int) Math.min(items.size(), from + limit);
        return new ArrayList<>(items.subList(from, to));
    }
}

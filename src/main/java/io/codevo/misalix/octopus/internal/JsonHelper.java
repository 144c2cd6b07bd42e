/*
 * Static helpers that write values into an org.json JSONObject without letting JSONException
 * escape. Each returns the same object so calls can be chained. Failures are dropped silently, so
 * a key may simply be absent afterwards.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    public static JSONObject putSafely(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * org.json removes the key when put is given null. This variant skips the call instead, so an
     * existing mapping for key stays untouched.
     */
    public static JSONObject putIfNotNull(JSONObject json, String key, Object value) {
        if (value != null) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
            }
        }
        return json;
    }

    /**
     * Each element is serialized with its own toJson. A null list leaves json unchanged, while an
     * empty list writes an empty array.
     */
    public static <T extends JsonSource> JSONObject putList(JSONObject json, String key, List<T> values) {
        if (values == null) return json;

        JSONArray jsonArray = new JSONArray();
        for (T value : values) {
            jsonArray.put(value.toJson());
        }
        putSafely(json, key, jsonArray);
        return json;
    }

    /**
     * Catches Throwable rather than only JSONException, so an exception thrown inside a value's
     * toJson is also swallowed and the key stays unset.
     */
    public static JSONObject putSafelyOrJson(JSONObject json, String key, Object value) {
        try {
            if (value instanceof JsonSource) {
                json.put(key, ((JsonSource) value).toJson());
            } else {
                json.put(key, value);
            }
            return json;
        } catch (Throwable e) {
            return json;
        }
    }

    /**
     * Same shape as putList, but for plain strings. Elements go into the array as they are, with
     * no conversion.
     */
    public static JSONObject putStringList(JSONObject json, String key, List<String> value) {
        if (value == null) return json;

        JSONArray array = new JSONArray();
        for (String item : value) {
            array.put(item);
        }
        putSafely(json, key, array);
        return json;
    }

}

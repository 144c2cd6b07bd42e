package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JSON array over org.json.JSONArray; errors come out as JsonException.
 */
public class JsonArrayWrapper {
    public final JSONArray json;

    public JsonArrayWrapper() {
        this(new JSONArray());
    }

    public JsonArrayWrapper(JSONArray json) {
        this.json = json;
    }

    public static Object unwrap(Object value) {
        if (value instanceof JsonObjectWrapper) {
            return ((JsonObjectWrapper) value).json;
        }
        if (value instanceof JsonArrayWrapper) {
            return ((JsonArrayWrapper) value).json;
        }
        return value;
    }

    public int length() {
        return json.length();
    }

    public String getString(int index) throws JsonException {
        try {
            return json.getString(index);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonObjectWrapper getJSONObject(int index) throws JsonException {
        try {
            return new JsonObjectWrapper(json.getJSONObject(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /**
     * Appends a value (String, Boolean, number, JsonObjectWrapper or JsonArrayWrapper).
     */
    public JsonArrayWrapper put(Object value) {
        json.put(unwrap(value));
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

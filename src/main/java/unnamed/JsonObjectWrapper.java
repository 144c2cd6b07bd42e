package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON object over org.json.JSONObject; errors come out as JsonException.
 */
public class JsonObjectWrapper {
    public final JSONObject json;

    public JsonObjectWrapper() {
        this(new JSONObject());
    }

    public JsonObjectWrapper(JSONObject json) {
        this.json = json;
    }

    public JsonObjectWrapper(String text) throws JsonException {
        try {
            this.json = new JSONObject(text);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public String getString(String key) throws JsonException {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public String optString(String key) {
        return json.optString(key);
    }

    public boolean getBoolean(String key) throws JsonException {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public double getDouble(String key) throws JsonException {
        try {
            return json.getDouble(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonObjectWrapper getJSONObject(String key) throws JsonException {
        try {
            return new JsonObjectWrapper(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArrayWrapper getJSONArray(String key) throws JsonException {
        try {
            return new JsonArrayWrapper(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /**
     * Puts a value (String, Boolean, number, JsonObjectWrapper or JsonArrayWrapper); null removes
     * the key.
     */
    public JsonObjectWrapper put(String key, Object value) throws JsonException {
        try {
            json.put(key, JsonArrayWrapper.unwrap(value));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

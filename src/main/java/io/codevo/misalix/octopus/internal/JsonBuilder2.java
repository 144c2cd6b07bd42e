package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject with chainable put methods that swallow JSONException and return the builder. Each
 * list method ignores a null list and leaves its key unset; otherwise it builds a new JSONArray in
 * list order before putting it.
 */
public class JsonBuilder2 extends JSONObject {

    public JsonBuilder2 putValue(String key, Object value) {
        try {
            // If put throws, the entry is silently dropped and the chain continues.
            super.put(key, value);
        } catch (JSONException ignored) {
            // no-op
        }
        return this;
    }

    public <T extends BaseJsonModel> JsonBuilder2 putJsonList(String key, List<T> items) {
        if (items == null) return this;
        JSONArray jsonArray = new JSONArray();
        for (T item : items) {
            // Each model is serialised by its own toJson, so nested objects appear inline in the
            // array.
            jsonArray.put(item.toJson());
        }
        try {
            super.put(key, jsonArray);
        } catch (JSONException ignored) {
            // no-op
        }
        return this;
    }

    public JsonBuilder2 putStringList(String key, List<String> items) {
        if (items == null) return this;
        JSONArray jsonArray = new JSONArray();
        for (String item : items) {
            jsonArray.put(item);
        }
        try {
            super.put(key, jsonArray);
        } catch (JSONException ignored) {
            // no-op
        }
        return this;
    }

    public JsonBuilder2 putObjectList(String key, List<JSONObject> items) {
        if (items == null) return this;
        JSONArray jsonArray = new JSONArray();
        for (JSONObject item : items) {
            jsonArray.put(item);
        }
        try {
            super.put(key, jsonArray);
        } catch (JSONException ignored) {
            // no-op
        }
        return this;
    }

}

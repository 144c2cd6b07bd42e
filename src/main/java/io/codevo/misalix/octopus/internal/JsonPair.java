/*
 * Serialises a pair of values as a JSON object, with the first value under key "e" and the second
 * under "a", written through the helper's put.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

/**
 * Represents a Json key-value pair
 */
public final class JsonPair<T> implements JsonSource {

    public final Object first;
    public final Object second;

    public JsonPair(T k, T v) {
        first = k;
        second = v;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        JsonHelper.putSafely(object, "e", first);
        JsonHelper.putSafely(object, "a", second);
        return object;
    }

}

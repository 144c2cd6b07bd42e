/*
 * JSONObject subclass with a chainable put that never throws JSONException.
 */
package io.codevo.misalix.sealmfa;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder2 extends JSONObject {

    /**
     * Returns this so calls can be chained, and a pair that put rejects is silently dropped.
     */
    public JsonBuilder2 withField(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException ignored) {}
        return this;
    }
}

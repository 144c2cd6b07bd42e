/*
 * Wraps a JSONObject as a TimestampSource, storing the given reference without copying it.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class JsonHolder implements TimestampSource {

    public final JSONObject json;

    public JsonHolder(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}

/*
 * Reads one string from a JSON object, under a key decoded from TokenKeys3, into the value field.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONException;
import org.json.JSONObject;

@RuntimeSensitive
public class ParsedStringValue implements JsonWritable {

    public String value;

    @Override
    public void fill(JSONObject json) {
        try {
            // If the key is missing, the JSONException is swallowed and value keeps its earlier
            // content, which is null on a new object.
            value = json.getString((String) TokenKeys3.key.decrypt());
        } catch (JSONException ex) {

        }
    }

    public String getValue() {
        return value;
    }
}

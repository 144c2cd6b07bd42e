package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

/**
 * Writes nothing: fill leaves the given JSON object unchanged.
 */
@RuntimeSensitive
public class EmptyPayload implements JsonWritable {
    @Override
    public void fill(JSONObject object) {
    }
}

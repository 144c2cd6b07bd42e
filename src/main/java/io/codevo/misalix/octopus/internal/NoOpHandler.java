package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

/**
 * Writes no fields, so the given JSON object stays unchanged.
 */
@RuntimeSensitive
public class NoOpHandler implements JsonWritable {


    @Override
    public void fill(JSONObject jsonObject) {
        // intentionally does nothing
    }

}

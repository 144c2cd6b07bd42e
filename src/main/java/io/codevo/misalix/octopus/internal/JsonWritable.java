package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

/**
 * Defines a contract for models that fill themselves from a JSON object, and includes a nested
 * implementation whose fill does nothing.
 */
public interface JsonWritable {
    void fill(JSONObject json);

    @RuntimeSensitive
    final class NoOpJsonWritable implements JsonWritable {
        @Override
        public void fill(JSONObject json) {
            // no op
        }
    }
}

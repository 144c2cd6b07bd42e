package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

/**
 * Abstraction for any object that can serialize itself into a {@link JSONObject}.
 */
public interface JsonSource {
    /**
     * Converts the implementing object into its JSON representation.
     *
     * @return a JSONObject representing this instance
     */
    JSONObject toJson();
}

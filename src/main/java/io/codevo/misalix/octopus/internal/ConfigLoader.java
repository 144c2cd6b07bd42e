/*
 * Fills a ConfigData from the nested JSON object stored under a decrypted key; any exception
 * during lookup or loading is swallowed.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

@RuntimeSensitive
public class ConfigLoader implements JsonWritable {
    public ConfigData config;

    @Override
    public void fill(JSONObject json) {
        try {
            // A new ConfigData replaces the old one before loading, so if the key is missing or
            // load throws, config holds the new, possibly partly loaded object rather than the
            // previous one.
            this.config = new ConfigData();
            this.config.load(json.getJSONObject((String) HashKeys.configKey.decrypt()));
        } catch (Exception e) {
        }
    }

    public ConfigData getConfig() {
        return this.config;
    }

    public void setConfig(ConfigData config) {
        this.config = config;
    }
}

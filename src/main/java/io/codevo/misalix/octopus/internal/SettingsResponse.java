/*
 * Reads five settings from a JSON object and keeps a reference to the object itself. Each setting
 * falls back to its current value when absent.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class SettingsResponse implements JsonWritable {
    public String version = "";
    public String endpoint = "";
    public boolean enabled = false;
    /**
     * Stays at 1000 until a fill supplies a different timeout value.
     */
    public int timeoutMillis = 1000;
    public boolean debug = false;
    public JSONObject json;

    @Override
    public void fill(JSONObject jsonObject) {
        // Keeps the passed reference, not a copy, and stores it even when it is null.
        this.json = jsonObject;
        // Each read passes the field's current value as the fallback. For example, a fill that
        // sets the timeout to 5000, followed by one without that key, keeps 5000.
        this.version = JsonUtils2.optString(jsonObject, StorageKeys.keyA.decrypt(), this.version);
        this.endpoint = JsonUtils2.optString(jsonObject, StorageKeys.keyB.decrypt(), this.endpoint);
        this.debug = JsonUtils2.optBoolean(jsonObject, StorageKeys.keyD.decrypt(), this.debug);
        this.enabled = JsonUtils2.optBoolean(jsonObject, StorageKeys.keyI.decrypt(), this.enabled);
        this.timeoutMillis = JsonUtils2.optInt(jsonObject, StorageKeys.keyC.decrypt(), this.timeoutMillis);
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getVersion() {
        return version;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public JSONObject getJson() {
        return json;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }
}

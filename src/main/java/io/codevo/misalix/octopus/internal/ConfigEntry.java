/*
 * Model for one configuration entry with an enabled flag, a name, an optional limit and a
 * priority. fill reads the four fields from JSON, and toJson writes them back under the same
 * ServerKeys keys with the same key-to-field pairing.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.json.JSONObject;

public class ConfigEntry extends BaseJsonModel implements JsonWritable {

    public boolean enabled;
    public String name;
    /**
     * Boxed so it can hold null. equals compares it with Objects.equals, so two null limits count
     * as equal.
     */
    public Integer limit;
    public int priority;

    public ConfigEntry() {

    }

    public ConfigEntry(boolean enabled, String name, Integer limit, int priority) {
        this.enabled = enabled;
        this.name = name;
        this.limit = limit;
        this.priority = priority;
    }

    @Override
    public void fill(JSONObject jo) {
        // Each ServerKeys key is tied to one field, and toJson uses the same pairing, so output
        // from toJson carries the keys fill reads.
        enabled = JsonUtils2.optBoolean(jo, ServerKeys.apiKey.get(), null);
        name = JsonUtils2.optString(jo, ServerKeys.clientSecret.get(), null);
        limit = JsonUtils2.optInt(jo, ServerKeys.tenantKey.get(), null);
        priority = JsonUtils2.optInt(jo, ServerKeys.appKey.get(), null);
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        return new JsonBuilder2()
                .put(ServerKeys.apiKey.get(), enabled)
                .put( ServerKeys.clientSecret.get(), name)
                .put( ServerKeys.tenantKey.get(), limit)
                .put( ServerKeys.appKey.get(), priority);
    }
    
    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Entries without names are equal when their flags match; otherwise name, limit and priority decide.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigEntry that = (ConfigEntry) o;

        // Example: two enabled entries with null names are equal whatever their limit and priority
        // are. A named entry and an unnamed entry are never equal.
        if (enabled == that.enabled && name == null && that.name == null) return true;
        if (name == null || that.name == null) return false;
        if (!name.equals(that.name)) return false;
        return Objects.equals(limit, that.limit) && priority == that.priority;

    }

    @Override
    public int hashCode() {
        // Uses only limit and priority. Name and enabled do not feed into the hash.
        return Objects.hash(limit, priority);
    }

    public Integer getLimit() {
        return limit;
    }
}

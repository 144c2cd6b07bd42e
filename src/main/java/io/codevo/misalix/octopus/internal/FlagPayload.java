/*
 * Wraps one boolean and serializes it as a single-entry JSON object whose key comes from
 * FlagConstants.enabledKey.decrypt(); createDefault starts with the flag set to true.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class FlagPayload implements JsonSource {
    public final boolean enabled;

    public FlagPayload(boolean enabled) {
        this.enabled = enabled;
    }

    public static FlagPayload createDefault() {
        return new FlagPayload(true);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public JSONObject toJson() {
        String key = (String) FlagConstants.enabledKey.decrypt();

        return JsonHelper.putSafely(new JSONObject(), key, enabled);
    }
}

/*
 * Converts between JSON and a settings payload made of a top-level enabled flag and label, plus a
 * nested settings object that holds headers, params and a list of Rule2 entries. fill reads that
 * shape and toJson writes it back under the same keys. Rule2 reads and writes each rule's
 * priority, key, value and params. Headers and params are kept in LinkedHashMap, which preserves
 * the order in which they were read.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsPayload extends BaseJsonPayload implements JsonWritable {
    public Boolean enabled;
    public String label;
    public LinkedHashMap<String, String> headers;
    public LinkedHashMap<String, String> params;
    public List<Rule2> rules;

    /**
     * Populates this payload from a JSON object.
     *
     * @param json the object to read field values from
     */
    @Override
    public void fill(JSONObject json) {
        try {
            // getJSONObject throws when the settings object is missing or is not an object; this
            // first statement is where that happens, so the catch leaves every field unchanged.
            headers = new LinkedHashMap<>(JsonUtils2.toMap(json.getJSONObject(MiscStrings.settingsKey.decrypt()).optJSONObject(MiscStrings.headersKey.decrypt())));
            params = new LinkedHashMap<>(JsonUtils2.toMap(json.getJSONObject(MiscStrings.settingsKey.decrypt()).optJSONObject(MiscStrings.paramsKey.decrypt())));
            // enabled and label are read from the top level, not from the settings object, with
            // false and an empty string passed as their defaults.
            enabled = JsonUtils2.optBoolean(json, MiscStrings.enabledKey.decrypt(), Boolean.FALSE);
            // Rule2::new is the factory passed in for building each element of the rules array.
            rules = JsonUtils2.toModelList(json.getJSONObject(MiscStrings.settingsKey.decrypt()).optJSONArray(MiscStrings.rulesKey.decrypt()), Rule2::new);
            label = JsonUtils2.optString(json, MiscStrings.labelKey.decrypt(), "");
        } catch (JSONException e) {
        }
    }

    /**
     * Converts this payload into a JSON object.
     *
     * @return the JSON representation of this object
     */
    @NonNull
    @Override
    public JSONObject toJson() {
        // headers, params and rules go into a nested object written under the settings key, which
        // matches where fill reads them.
        JsonBuilder2 settings = new JsonBuilder2()
                .put(MiscStrings.headersKey.decrypt(), headers)
                .put(MiscStrings.paramsKey.decrypt(), params)
                .putJsonList(MiscStrings.rulesKey.decrypt(), rules);
        return new JsonBuilder2()
                .put(MiscStrings.enabledKey.decrypt(), enabled)
                .put(MiscStrings.settingsKey.decrypt(), settings)
                .put(MiscStrings.labelKey.decrypt(), label);
    }

    public List<Rule2> getRules() {
        return rules;
    }

    public String getLabel() {
        return label;
    }

    public LinkedHashMap<String, String> getParams() {
        return params;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }

    public static class Rule2 extends BaseJsonPayload implements JsonWritable {
        public int priority;
        public String key;
        public String value;
        public LinkedHashMap<String, String> params;

        /**
         * Populates this payload from a JSON object.
         *
         * @param json the object to read field values from
         */
        @Override
        public void fill(JSONObject json) {
            // priority is read from the rule's top level as an int with a default of 0, while key
            // and value come from a nested object under the seed key.
            priority = JsonUtils2.optInt(json, ProviderKeys.fingerprintKey.decrypt(), 0);
            key = JsonUtils2.optString(json.optJSONObject(ProviderKeys.seedKey.decrypt()), ProviderKeys.fingerprintKey.decrypt(), "");
            value = JsonUtils2.optString(json.optJSONObject(ProviderKeys.seedKey.decrypt()), ProviderKeys.iterationKey.decrypt(), "");
            // params come from the object under the signature key and are copied into a
            // LinkedHashMap.
            params = new LinkedHashMap<>(JsonUtils2.toMap(json.optJSONObject(ProviderKeys.signatureKey.decrypt())));
        }

        /**
         * Converts this payload into a JSON object.
         *
         * @return the JSON representation of this object
         */
        @NonNull
        @Override
        public JSONObject toJson() {
            // The output puts a condition object holding key under the fingerprint key and key
            // itself under the seed key; priority is not written.
            JsonBuilder2 condition = new JsonBuilder2().put(ProviderKeys.fingerprintKey.decrypt(), key);

            // value is written at the top level under the iteration key, and params under the
            // signature key.
            return new JsonBuilder2()
                    .put(ProviderKeys.fingerprintKey.decrypt(), condition)
                    .put(ProviderKeys.seedKey.decrypt(), key)
                    .put(ProviderKeys.signatureKey.decrypt(), params)
                    .put(ProviderKeys.iterationKey.decrypt(), value);
        }

        public String getValue() {
            return value;
        }

        public LinkedHashMap<String, String> getParams() {
            return params;
        }

        public int getPriority() {
            return priority;
        }

        public String getKey() {
            return key;
        }
    }
}

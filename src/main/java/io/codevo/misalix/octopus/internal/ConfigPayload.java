/*
 * JSON model holding a label, three lists of nested models and a string map, all read from and
 * written to the same five EndpointKeys keys. fill builds each list through
 * JsonUtils2.toModelList, which is given a factory that returns a new empty model on every call.
 * toJson writes the same keys back. The with-methods assign the given reference and return this,
 * so calls can be chained.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@RuntimeSensitive
public class ConfigPayload extends BaseJsonModel implements JsonWritable {

    public String label;
    public List<ScanResultPayload> rules;
    public List<JsonPayload> findings;

    public List<DataModel> observations;

    public Map<String, String> extras;

    @Override
    public void fill(JSONObject jsonObject) {
        // org.json's optString returns an empty string, not null, when the key is missing, so
        // label is never null after fill.
        this.label = jsonObject.optString(EndpointKeys.labelKey.get());
        // The anonymous factory supplies a fresh ScanResultPayload on every create call.
        // toModelList uses these instances to build the list elements.
        this.rules = JsonUtils2.toModelList(jsonObject.optJSONArray(EndpointKeys.rulesKey.get()), new Factory2<ScanResultPayload>() {
            @Override
            public ScanResultPayload create() {
                return new ScanResultPayload();
            }
        });

        this.findings = JsonUtils2.toModelList(jsonObject.optJSONArray(EndpointKeys.findingsKey.get()), new Factory2<JsonPayload>() {
            @Override
            public JsonPayload create() {
                return new JsonPayload();
            }
        });

        // Extras come from a nested JSON object rather than an array, unlike the three lists.
        this.extras = JsonUtils2.toMap(jsonObject.optJSONObject(EndpointKeys.extrasKey.get()));
        this.observations = JsonUtils2.toModelList(jsonObject.optJSONArray(EndpointKeys.observationsKey.get()), new Factory2<DataModel>() {
            @Override
            public DataModel create() {
                return new DataModel();
            }
        });
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        return new JsonBuilder2()
                .put(EndpointKeys.labelKey.get(), label)
                .putJsonList(EndpointKeys.findingsKey.get(), findings)
                .putJsonList(EndpointKeys.rulesKey.get(), rules)
                .putJsonList(EndpointKeys.observationsKey.get(), observations)
                .put(EndpointKeys.extrasKey.get(), new JSONObject(extras));
    }

    public ConfigPayload() {
    }

    public List<ScanResultPayload> getRules() {
        return rules;
    }

    public List<JsonPayload> getFindings() {
        return findings;
    }

    /**
     * Stores the caller's list reference itself and returns this for chaining.
     */
    public ConfigPayload withRules(List<ScanResultPayload> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * Stores the caller's map reference itself. toJson later wraps it in a new JSONObject.
     */
    public ConfigPayload withExtras(Map<String, String> extras) {
        this.extras = extras;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public List<DataModel> getObservations() {
        return observations;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setObservations(List<DataModel> observations) {
        this.observations = observations;
    }
}

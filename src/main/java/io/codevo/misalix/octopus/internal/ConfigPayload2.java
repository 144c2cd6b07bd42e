package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds two localized texts and a rule list to the base settings response.
 */
public class ConfigPayload2 extends SettingsResponse {
    public LocalizedText primaryRule;
    public LocalizedText secondaryRule;
    public List<ConfigResponse2> rules = new ArrayList<>();

    @Override
    public void fill(JSONObject jsonObject) {
        // Base fields are filled first, so a JSONException below leaves them already set.
        super.fill(jsonObject);

        try {
            // The outer object is required: if it is missing, getJSONObject throws and the error
            // is rethrown unchecked. The inner entries are optional and may reach toMap or
            // toModelList as null.
            JSONObject ruleJson = jsonObject.getJSONObject((String) ConfigPayloadKeys.keyE.decrypt());
            JSONObject primaryJson = ruleJson.optJSONObject((String) ConfigPayloadKeys.keyF.decrypt());
            primaryRule = new LocalizedText(JsonUtils2.toMap(primaryJson));

            JSONObject secondaryJson = ruleJson.optJSONObject((String) ConfigPayloadKeys.keyG.decrypt());
            secondaryRule = new LocalizedText(JsonUtils2.toMap(secondaryJson));

            JSONArray childArray = ruleJson.optJSONArray((String) ConfigPayloadKeys.keyH.decrypt());
            // Replaces the list wholesale. Before fill it is an empty list, not null.
            rules = JsonUtils2.toModelList(childArray, ConfigResponse2::new);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public ConfigPayload2() {
    }

    public LocalizedText getPrimaryRule() {
        return primaryRule;
    }

    public List<ConfigResponse2> getRules() {
        return rules;
    }

    public LocalizedText getSecondaryRule() {
        return secondaryRule;
    }
}

/*
 * Extends the ConfigPayload2 parsing with one more optional string, read after the parent's fields
 * under the key decoded from JsonKeys.extraKey.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class ExtendedPayload extends ConfigPayload2 {

    public String extraValue;

    @Override
    public void fill(JSONObject jsonModel) {
        super.fill(jsonModel);
        extraValue = JsonUtils2.optString(jsonModel, (String) JsonKeys.extraKey.decrypt(), null);
    }

    public String getExtraValue() {
        return extraValue;
    }
}

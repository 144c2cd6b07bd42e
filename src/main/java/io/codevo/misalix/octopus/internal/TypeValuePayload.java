/*
 * Carries a type string and a value string, read from and written to JSON under keys decoded from
 * TypeValueKeys.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class TypeValuePayload extends BaseJsonModel implements JsonWritable {

    public String type;
    public String value;

    @Override
    public void fill(JSONObject jsonModel) {
        // JSONObject.optString returns an empty string, not null, for a missing key, so both
        // fields are non-null after fill. The setters can still store null, and toJson writes
        // whatever the fields then hold.
        this.type = jsonModel.optString((String) TypeValueKeys.typeKey.decrypt());
        this.value = jsonModel.optString((String) TypeValueKeys.valueKey.decrypt());
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JsonBuilder2 jsonBuilder2 = new JsonBuilder2();
        jsonBuilder2.put((String) TypeValueKeys.typeKey.decrypt(), type);
        jsonBuilder2.put((String) TypeValueKeys.valueKey.decrypt(), value);
        return jsonBuilder2;
    }

    public String getType() {
        return type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }
}

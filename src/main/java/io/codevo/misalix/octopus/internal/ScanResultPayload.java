/*
 * Maps one JSON object to and from four fields: a name, a list of string labels and two Long
 * timestamps. The key names are decoded from KeyHolderC, and fill and toJson use the same key for
 * each field.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class ScanResultPayload extends BaseJsonModel implements JsonWritable {

    public Long createdAt;
    public String name;
    /**
     * The raw List is handed out by getLabels as List<String> without a check, so whatever the
     * JSON helper stores here must be strings.
     */
    public List labels;
    public Long expiresAt;

    @Override
    public void fill(JSONObject jsonModel) {
        this.name = JsonUtils2.optString(jsonModel, (String) KeyHolderC.firstKey.decrypt(), null);
        // fill passes null as the default, so the boxed Long fields can stay null. The getters
        // return them as they are, so callers need a null check before unboxing.
        this.createdAt = JsonUtils2.optLong(jsonModel, (String) KeyHolderC.thirdKey.decrypt(), null);
        this.expiresAt = JsonUtils2.optLong(jsonModel, (String) KeyHolderC.fourthKey.decrypt(), null);
        this.labels = JsonUtils2.getStringList(jsonModel, (String) KeyHolderC.secondKey.decrypt());
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JsonBuilder2 jsonBuilder2 = new JsonBuilder2();
        jsonBuilder2.put((String) KeyHolderC.firstKey.decrypt(), name);
        jsonBuilder2.put((String) KeyHolderC.thirdKey.decrypt(), createdAt);
        jsonBuilder2.put((String) KeyHolderC.fourthKey.decrypt(), expiresAt);
        jsonBuilder2.putStringList((String) KeyHolderC.secondKey.decrypt(), labels);
        return jsonBuilder2;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public List<String> getLabels() {
        return labels;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }
}

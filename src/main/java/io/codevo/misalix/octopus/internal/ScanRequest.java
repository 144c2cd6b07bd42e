/*
 * JSON payload for a scan request, holding a title, description, item list and optional rule.
 * toJson writes them under keys decrypted from Meta and Check constants and returns the builder
 * itself as the JSONObject.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class ScanRequest extends BaseJsonPayload {
    public String title;
    public String description;
    public List items;
    public DeviceReport rule;

    @NonNull
    @Override
    public JSONObject toJson() {
        JsonBuilder2 builder = new JsonBuilder2().put((String) Meta.titleKey.decrypt(), title)
                .put((String) Meta.primaryKey.decrypt(), description).
                putJsonList((String)Check.primaryKey.decrypt(), items);

        // With no rule, the rule key is left out entirely instead of being written as null.
        if (rule != null) {
            builder.put((String)Check.secondaryKey.decrypt(), rule.toJsonObject());
        }

        return builder;
    }

    public void setRule(DeviceReport rule) {
        this.rule = rule;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<ProfileRequest> items) {
        this.items = items;
    }

    public DeviceReport getRule() {
        return rule;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}

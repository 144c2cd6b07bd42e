package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two lists of type/value entries, read from and written to JSON under the same pair of keys.
 */
@RuntimeSensitive
public class ListPayload extends BaseJsonModel implements JsonWritable {
    public List<TypeValuePayload> primaryItems;
    public List<TypeValuePayload> secondaryItems;

    @Override
    public void fill(JSONObject jsonObject) {
        // optJSONArray returns null for a missing key, and that null is passed on to toModelList.
        JSONArray listOne = jsonObject.optJSONArray((String) ListPayloadKeys.contactKeyA.decrypt());
        this.primaryItems = JsonUtils2.toModelList(listOne, new Factory2<TypeValuePayload>() {
            @Override
            public TypeValuePayload create() {
                return new TypeValuePayload();
            }
        });

        JSONArray listTwo = jsonObject.optJSONArray((String) ListPayloadKeys.contactKeyB.decrypt());
        this.secondaryItems = JsonUtils2.toModelList(listTwo, new Factory2<TypeValuePayload>() {
            @Override
            public TypeValuePayload create() {
                return new TypeValuePayload();
            }
        });
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        // Uses the same keys that fill reads, so output from toJson can be fed back into fill.
        return new JsonBuilder2().putJsonList((String) ListPayloadKeys.contactKeyA.decrypt(), primaryItems).putJsonList((String) ListPayloadKeys.contactKeyB.decrypt(), secondaryItems);
    }

    public List<TypeValuePayload> getSecondaryItems() {
        return secondaryItems;
    }

    public void setPrimaryItems(List<TypeValuePayload> primaryItems) {
        this.primaryItems = primaryItems;
    }

    public ListPayload() {
    }

    public List<TypeValuePayload> getPrimaryItems() {
        return primaryItems;
    }

    public void setSecondaryItems(List<TypeValuePayload> secondaryItems) {
        this.secondaryItems = secondaryItems;
    }
}

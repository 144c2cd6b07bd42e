/*
 * Carries a label, a type code, a timestamp and a list of TypedListData, read from and written to
 * JSON under four decoded key names. fill tolerates missing fields: the label defaults to empty,
 * the type to code 0, the timestamp to 0, and the items to whatever toModelList returns for a
 * missing array.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class DataModel extends BaseJsonPayload implements JsonWritable {

    public String label;

    public Long timestamp;

    public DataType2 type;

    public List<TypedListData> items;

    @Override
    public void fill(JSONObject json) {
        label = json.optString(SessionKeyHolder.key.decode(), "");
        type = DataType2.fromCode(json.optInt(SessionKeyHolder.secondKey.decode(), 0));
        // The anonymous factory supplies new TypedListData instances to toModelList.
        items = JsonUtils2.toModelList(json.optJSONArray(SessionKeyHolder.thirdKey.decode()), new Factory2<TypedListData>() {
            @Override
            public TypedListData create() {
                return new TypedListData();
            }
        });
        timestamp = JsonUtils2.optLong(json,SessionKeyHolder.fourthKey.decode(), 0L);
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        // type must be set before this call, since getCode is invoked on it; label, timestamp and
        // items are written as they are held.
        return new JsonBuilder2()
                .put(SessionKeyHolder.key.decode(), label)
                .put(SessionKeyHolder.secondKey.decode(), type.getCode())
                .put(SessionKeyHolder.fourthKey.decode(), timestamp)
                .putJsonList(SessionKeyHolder.thirdKey.decode(), items);
    }

    public DataType2 getType() {
        return type;
    }

    public void setType(DataType2 type) {
        this.type = type;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setItems(List<TypedListData> items) {
        this.items = items;
    }

    public String getLabel() {
        return label;
    }

    public List<TypedListData> getItems() {
        return items;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}

package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class TypedListData extends BaseJsonModel implements JsonWritable {

    public MatchRuleType type;
    public List < String > values;

    /**
     * Errors are swallowed. If the type is read but the values are not, type is set while values
     * keeps its old value, possibly null.
     */
    @Override
    public void fill(JSONObject json) {
        try {
            type = MatchRuleType.fromCode(json.getInt((String)KeyConstantsB.KEY_A.decrypt()));
            values = JsonUtils2.toStringList(json.getJSONArray((String)KeyConstantsB.KEY_B.decrypt()));
        } catch (Throwable ignored) {

        }
    }

    @NonNull@Override
    public JSONObject writeJson() {
        // Requires type to be non-null.
        return new JsonBuilder2().put((String)KeyConstantsB.KEY_A.decrypt(), type.getCode())
            .putStringList((String)KeyConstantsB.KEY_B.decrypt(), values);
    }

    public MatchRuleType getType() {
        return type;
    }

    public List < String > getValues() {
        return values;
    }

}

package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A JSON model for a list of ConfigEntry items, read from and written to one array under a decoded
 * key.
 */
public class ItemList extends BaseJsonModel implements JsonWritable {

    public List<ConfigEntry> items;

    public ItemList() {}

    /**
     * The list takes the set's iteration order.
     */
    public ItemList(Set<ConfigEntry> set) {
        items = new ArrayList<>(set);
    }

    @Override
    public void fill(JSONObject json) {
        // optJSONArray yields null when the key is absent or is not an array; the factory supplies
        // a new ConfigEntry for each element.
        JSONArray array = json.optJSONArray((String) ItemListKeys.configEntryListKey.decrypt());
        items = JsonUtils2.toModelList(array, new Factory2<ConfigEntry>() {
            @Override
            public ConfigEntry create() {
                return new ConfigEntry();
            }
        });
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        // putJsonList leaves the key out when items is null, so a model that was never filled
        // writes an empty object.
        return new JsonBuilder2()
                .putJsonList((String) ItemListKeys.configEntryListKey.decrypt(), items);
    }

    public List<ConfigEntry> getItems() {
        return items;
    }
}

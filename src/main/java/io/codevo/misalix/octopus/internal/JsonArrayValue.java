package io.codevo.misalix.octopus.internal;

import java.util.Collection;

import org.json.JSONArray;

/**
 * Builds a fresh JSONArray from the collection on each getValue call, adding elements in iteration
 * order.
 */
public class JsonArrayValue implements ValueProvider {

    public Collection items;

    public JsonArrayValue(Collection items) {
        this.items = items;
    }

    @Override
    public Object getValue() {
        JSONArray jsonArray = new JSONArray();
        for (Object item : items) {
            jsonArray.put(item);
        }
        return jsonArray;
    }

}

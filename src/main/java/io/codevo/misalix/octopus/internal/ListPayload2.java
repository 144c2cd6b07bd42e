/*
 * Flag payload that also carries a list of named values and, when serialized, adds that list to
 * the parent's JSON under an encoded key.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class ListPayload2<T> extends FlagPayload {

    public final List<NamedValue<T>> items;

    public ListPayload2(boolean blocked, List<NamedValue<T>> items) {
        super(blocked);
        this.items = items;
    }

    public List<NamedValue<T>> getItems() {
        return items;
    }

    @Override
    public JSONObject toJson() {
        // Starts from the parent's JSON, so whatever the parent writes for the blocked flag stays
        // alongside the list.
        JSONObject json = super.toJson();
        String key = (String) ConstantKeys.keyA.decrypt();
        return JsonHelper.putList(
                json,
                key,
                items
        );
    }
}

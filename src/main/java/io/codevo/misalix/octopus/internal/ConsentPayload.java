/*
 * Serialises the CheckRule items of a CollectionHolder into one JSON object, keyed by each rule's
 * name, with the value its ValueProvider returns.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ConsentPayload extends BaseJsonModel {

    public final CollectionHolder entries;

    public ConsentPayload(CollectionHolder entries) {
        this.entries = entries;
    }

    public static ConsentPayload of(CollectionHolder entries) {
        return new ConsentPayload(entries);
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JsonBuilder2 jsonBuilder2 = new JsonBuilder2();

        // A null holder or an empty item list yields an empty object, not null.
        if (entries == null || entries.getItems().isEmpty())
            return jsonBuilder2;

        for (CheckRule item : entries.getItems()) {
            final String name = item.name;
            final ValueProvider type = item.type;

            // Rules with no name, no provider, or enabled set to false are left out of the object.
            if (name == null || type == null || !item.enabled)
                continue;

            jsonBuilder2.put(name, type.getValue());
        }

        return jsonBuilder2;
    }

    @Override
    public String toJsonString() {
        return toJson().toString();
    }
}

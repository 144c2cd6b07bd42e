/*
 * Flag payload that carries a list of key-value pairs. toJson builds on the parent's JSON object
 * and adds the list under a key decrypted at serialization time.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class JsonListResult extends FlagPayload {
    public final List<KeyValuePair2<String>> items;

    public JsonListResult(boolean value, List<KeyValuePair2<String>> items) {
        super(value);
        this.items = items;
    }

    public List<KeyValuePair2<String>> getItems() {
        return this.items;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        String key = (String) KeyHolderB.key.decrypt();
        JsonHelper.putList(json, key, this.items);
        return json;
    }
}

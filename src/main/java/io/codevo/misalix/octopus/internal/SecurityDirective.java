package io.codevo.misalix.octopus.internal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityDirective implements JsonWritable {

    public Action2 action;
    public JSONObject payload;

    /**
     * A null json leaves action and payload unchanged.
     */
    @Override
    public void fill(JSONObject json) {
        if (json == null) return;
        // A missing or unrecognised action value gives a null action.
        action = Action2.fromValue(JsonUtils2.optString(json, (String) EncodedNames.encodedA.decrypt(), null));
        EncodedString key = EncodedNames.encodedB;
        // The payload changes only when the key is present. If its value is not a JSON object, the
        // error is logged and the previous payload stays.
        if (json.has((String) key.decrypt())) {
            try {
                payload = json.getJSONObject((String) key.decrypt());
            } catch (JSONException e) {
                Log2.logSevere("#SDS01#" + json, e);
            }
        }
    }

    public JSONObject getPayload() {
        return payload;
    }

    public Action2 getAction() {
        return action;
    }

    public static enum Action2 {
        CRASH_APP((String) KeyHolderFive.key3.decrypt()),
        SHOW_DIALOG((String) KeyHolderFive.key4.decrypt()),
        UNINSTALL_MALWARE((String) KeyHolderFive.key5.decrypt());

        public static final Map byValue = new HashMap<>();

        static {
            // Keyed by decoded value. If two constants decoded to the same value, the later one
            // would replace the earlier.
            for (Action2 e : values()) {
                byValue.put(e.value, e);
            }
        }

        public final String value;

        Action2(String value) {
            this.value = value;
        }

        public static Action2 fromValue(String value) {
            return (Action2) byValue.get(value);
        }

        /**
         * Returns a new array on every call, in declaration order.
         */
        public static Action2[] allValues() {
            return new Action2[]{
                    CRASH_APP,
                    SHOW_DIALOG,
                    UNINSTALL_MALWARE
            };
        }
    }
}

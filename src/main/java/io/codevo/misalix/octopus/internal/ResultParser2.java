package io.codevo.misalix.octopus.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Maps each top-level key of a JSON object to whether its firstKey string equals secondKey.
 */
public class ResultParser2 implements Provider2<Map<String, Available>> {
    @Override
    public Map<String, Available> toJson() {
        // Always returns a new empty map.
        return new HashMap<>();
    }

    @Override
    public Map<String, Available> parse(String rawData) {
        Map<String, Available> result = new HashMap<>();
        try {
            JSONObject root = new JSONObject(rawData);
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A value that is not an object, or an item without firstKey, throws. That ends
                // the loop, and later keys are not parsed.
                JSONObject item = root.getJSONObject(key);
                String value = item.getString((String) StringKeysD.firstKey.decrypt());
                boolean isAvailable = matchesExpected(value);
                result.put(key, new ValidationResult(isAvailable));
            }
        } catch (Throwable t) {
            // malformed input leaves the entries parsed so far
        }
        return result;
    }

    /**
     * A null argument gives false, because equals is called on the decoded constant.
     */
    public final boolean matchesExpected(String rawData) {
        return ((String) StringKeysD.secondKey.decrypt()).equals(rawData);
    }

    public static final class ValidationResult implements Available {
        public final boolean result;

        public ValidationResult(boolean result) {
            this.result = result;
        }

        @Override
        public boolean isAvailable() {
            return result;
        }
    }
}

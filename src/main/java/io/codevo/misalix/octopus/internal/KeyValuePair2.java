/*
 * Immutable name, value and fallback triple that serializes itself to a JSONObject. The three JSON
 * key names come from StringKeysB's EncodedString constants.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public final class KeyValuePair2<T> implements JsonSource {
    public final String name;
    public final Object value;
    public final Object fallback;

    public KeyValuePair2(String name, T value, T fallback) {
        this.name = name;
        this.value = value;
        this.fallback = fallback;
    }

    /**
     * Unchecked cast. The constructor accepts only T for this field, so this returns the object
     * that was passed in.
     */
    public T getValue() {
        return (T) value;
    }

    public String getName() {
        return name;
    }

    /**
     * Unchecked cast, in the same way as getValue.
     */
    public T getFallback() {
        return (T) fallback;
    }

    @Override
    public JSONObject toJson() {

        // Creates a new object on each call. All three fields go through JsonHelper.putSafely in
        // the order name, value, fallback.
        JSONObject object = new JSONObject();

        JsonHelper.putSafely(
                object,
                (String) StringKeysB.nameKey.get(),
                name
        );

        JsonHelper.putSafely(
                object,
                (String) StringKeysB.valueKey.get(),
                value
        );

        JsonHelper.putSafely(
                object,
                (String) StringKeysB.fallbackKey.get(),
                fallback
        );

        return object;
    }
}

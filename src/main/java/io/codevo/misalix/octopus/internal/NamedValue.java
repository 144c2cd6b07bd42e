/*
 * Immutable triple of name, value and optional message that serializes itself to a JSONObject
 * under three keys read from StringConstants. The two-argument constructor leaves message null.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public final class NamedValue<T> implements JsonSource {
    public final String message;

    public final String name;

    /**
     * Stored as Object, so getValue is an unchecked cast back to T.
     */
    public final Object value;

    public NamedValue(final String name, final T value) {
        this(name, value, null);
    }

    public NamedValue(final String name, final T value, final String message) {
        this.name = name;
        this.value = value;
        this.message = message;
    }

    public T getValue() {
        return (T) value;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject object = new JSONObject();
        JsonHelper.putSafely(object, (String) StringConstants.nameKey.get(), name);
        // The value goes through putSafelyOrJson, while name and message use putSafely.
        JsonHelper.putSafelyOrJson(object, (String) StringConstants.valueKey.get(), value);
        JsonHelper.putSafely(object, (String) StringConstants.messageKey.get(), message);
        return object;
    }
}

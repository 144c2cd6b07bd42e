// Stand-in for RudderStack's Android SDK (com.rudderstack.android.sdk:core, not on Maven Central): only the members this app calls.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The properties of a track or screen event. */
public class RudderProperty {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public void put(String key, Object value) {
        map.put(key, value);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}

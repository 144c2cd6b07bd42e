// Stand-in for RudderStack's Android SDK (com.rudderstack.android.sdk:core, not on Maven Central): only the members this app calls.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The traits of an identified user. */
public class RudderTraits {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public RudderTraits put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}

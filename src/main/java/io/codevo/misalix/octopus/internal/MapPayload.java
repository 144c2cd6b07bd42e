/*
 * Wraps a string map; each getValue call copies the map's current entries, in its iteration order,
 * into a new JsonBuilder2.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Map;
import java.util.Set;

public class MapPayload implements ValueProvider {
    public Map values;

    public MapPayload(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public Object getValue() {
        JsonBuilder2 requestObj = new JsonBuilder2();

        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            requestObj.put((String) entry.getKey(), entry.getValue());
        }

        return requestObj;
    }
}

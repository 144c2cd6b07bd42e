/*
 * Hands out distinct ids per base key from a shared map of counters that several threads may call
 * at once.
 */
package io.codevo.misalix.octopus.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    public static final ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<>();

    // Returns the key itself on first use, then key-P1, key-P2, ...
    public static String nextUniqueId(String baseKey) {
        AtomicLong atomicLong = counters.get(baseKey);
        if (atomicLong == null) {
            atomicLong = new AtomicLong(0);
            // putIfAbsent settles races: if another thread inserted a counter first, that counter
            // is used, so no count is handed out twice.
            AtomicLong existingCounter = counters.putIfAbsent(baseKey, atomicLong);
            if (existingCounter != null) {
                atomicLong = existingCounter;
            }
        }
        // Three calls with base key "x" get counts 0, 1 and 2 and return "x", "x-P1" and "x-P2".
        long count = atomicLong.getAndIncrement();
        if (count == 0) {
            return baseKey;
        }
        return baseKey + "-P" + count;
    }
}

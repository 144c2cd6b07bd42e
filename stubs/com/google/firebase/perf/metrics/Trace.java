// Stand-in for Firebase Performance Monitoring (firebase-perf, not on Maven Central): only the members this app calls.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import java.util.HashMap;
import java.util.Map;

/** A named custom trace timed in memory: start and stop times plus string attributes. */
public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    /** A trace starts once; later calls are ignored. */
    public synchronized void start() {
        if (startMillis < 0) {
            startMillis = SystemClock.elapsedRealtime();
        }
    }

    /** Stopping a trace that never started, or stopping it twice, is ignored. */
    public synchronized void stop() {
        if (startMillis >= 0 && stopMillis < 0) {
            stopMillis = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    @Override
    public synchronized String toString() {
        long duration = stopMillis >= 0 ? stopMillis - startMillis : -1;
        return "Trace(" + name + ", durationMs=" + duration + ", attributes=" + attributes + ")";
    }
}

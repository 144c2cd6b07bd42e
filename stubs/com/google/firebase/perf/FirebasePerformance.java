// Stand-in for Firebase Performance Monitoring (firebase-perf, not on Maven Central): only the members this app calls.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Hands out in-memory custom traces; nothing is uploaded. */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}

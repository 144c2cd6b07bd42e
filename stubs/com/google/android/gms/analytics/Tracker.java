// Stand-in for Google Analytics v4 (play-services-analytics-impl, not on Maven Central): only the members this app calls.
package com.google.android.gms.analytics;

import java.util.Map;

/** Keeps the screen name; sent hits are dropped, since no Analytics service is available. */
public class Tracker {
    private final String trackingId;
    private String screenName;
    private boolean exceptionReporting;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void enableExceptionReporting(boolean enable) {
        this.exceptionReporting = enable;
    }

    public void send(Map<String, String> params) {
        // No Analytics service here: the hit is dropped.
    }
}

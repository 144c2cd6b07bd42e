// Stand-in for Google Analytics v4 (play-services-analytics-impl, not on Maven Central): only the members this app calls.
package com.google.android.gms.analytics;

import android.content.Context;

/** Hands out trackers. There is no Analytics service behind it, so hits go nowhere. */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private int localDispatchPeriodSeconds;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriodSeconds = seconds;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /** The tracker configuration resource is not read; the tracker has no tracking id. */
    public Tracker newTracker(int configResId) {
        return new Tracker(null);
    }
}

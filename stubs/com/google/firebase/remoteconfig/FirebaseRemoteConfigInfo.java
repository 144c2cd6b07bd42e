// Stand-in for Firebase Remote Config (firebase-config, not on Maven Central): only the members this app calls.
package com.google.firebase.remoteconfig;

/** The outcome of the last fetch: 0 until a fetch has completed. */
public class FirebaseRemoteConfigInfo {
    private volatile int lastFetchStatus = FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET;

    FirebaseRemoteConfigInfo() {
    }

    public int getLastFetchStatus() {
        return lastFetchStatus;
    }

    void setLastFetchStatus(int status) {
        lastFetchStatus = status;
    }
}

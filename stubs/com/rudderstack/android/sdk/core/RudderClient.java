// Stand-in for RudderStack's Android SDK (com.rudderstack.android.sdk:core, not on Maven Central): only the members this app calls.
package com.rudderstack.android.sdk.core;

import android.content.Context;

/**
 * Keeps the registered singleton client. No RudderStack delivery is available here, so events,
 * identifies and flushes send nothing.
 */
public class RudderClient {
    private static volatile RudderClient singleton;

    private final String writeKey;
    private final RudderConfig config;

    private RudderClient(String writeKey, RudderConfig config) {
        this.writeKey = writeKey;
        this.config = config;
    }

    /** The registered client, or null before one is registered. */
    public static RudderClient getInstance() {
        return singleton;
    }

    public static RudderClient getInstance(Context context, String writeKey, RudderConfig config) {
        return new RudderClient(writeKey, config);
    }

    public static void setSingletonInstance(RudderClient client) {
        singleton = client;
    }

    public void track(String event, RudderProperty properties) {
    }

    public void screen(String screenName, RudderProperty properties) {
    }

    public void identify(String userId, RudderTraits traits, RudderOption option) {
    }

    public void identify(RudderTraits traits, RudderOption option) {
    }

    public void flush() {
    }
}

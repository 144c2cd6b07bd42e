// Stand-in for RudderStack's Android SDK (com.rudderstack.android.sdk:core, not on Maven Central): only the members this app calls.
package com.rudderstack.android.sdk.core;

/** Client settings: data-plane URL and lifecycle tracking. */
public class RudderConfig {
    private final String dataPlaneUrl;
    private final boolean trackLifecycleEvents;

    private RudderConfig(Builder builder) {
        this.dataPlaneUrl = builder.dataPlaneUrl;
        this.trackLifecycleEvents = builder.trackLifecycleEvents;
    }

    public static class Builder {
        private String dataPlaneUrl;
        private boolean trackLifecycleEvents;

        public Builder withDataPlaneUrl(String url) {
            this.dataPlaneUrl = url;
            return this;
        }

        public Builder withTrackLifecycleEvents(boolean track) {
            this.trackLifecycleEvents = track;
            return this;
        }

        public RudderConfig build() {
            return new RudderConfig(this);
        }
    }
}

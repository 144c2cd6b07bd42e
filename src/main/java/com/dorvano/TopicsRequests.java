/*
 * Returns a new, unconfigured builder for ad-services topics requests each call.
 */
package com.dorvano;

import android.adservices.topics.GetTopicsRequest;

public abstract class TopicsRequests {
    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}

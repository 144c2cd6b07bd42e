/*
 * Supplies a Leave Custom Audience request builder from the Android ad services API, returning a
 * fresh, unconfigured one on each call.
 */
package com.dorvano;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class CustomAudienceRequests {
    public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}

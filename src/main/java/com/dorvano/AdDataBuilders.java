/*
 * Returns a fresh, unconfigured builder for ad-services AdData on every call.
 */
package com.dorvano;

import android.adservices.common.AdData;

public abstract class AdDataBuilders {
    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }
}

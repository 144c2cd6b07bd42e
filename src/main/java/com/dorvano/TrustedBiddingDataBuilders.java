/*
 * Returns a new, unconfigured TrustedBiddingData builder from the Android custom audience API.
 */
package com.dorvano;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataBuilders {
    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}

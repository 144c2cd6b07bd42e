/*
 * Returns a fresh CustomAudience.Builder from a static method, one new builder per call.
 */
package com.dorvano;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceBuilderFactory {
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }
}

/*
 * Creates and returns a new JoinCustomAudienceRequest.Builder each time it is called, taking no
 * input.
 */
package com.dorvano;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinCustomAudienceBuilderFactory {
    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}

/*
 * Creates a WebTriggerRegistrationRequest builder by passing the given list and URI unchanged to
 * the Android measurement API constructor, which validates them.
 */
package com.dorvano;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRegistrationRequests {
    public static WebTriggerRegistrationRequest.Builder createWebTriggerRegistrationRequestBuilder(List arrayList, Uri registrationUri) {
        return new WebTriggerRegistrationRequest.Builder( arrayList, registrationUri );
    }
}

/*
 * Starts a WebTriggerParams builder bound to the given registration URI from the Android
 * measurement API.
 */
package com.dorvano;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class WebTriggerParamsBuilders {
    public static WebTriggerParams.Builder createWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }
}

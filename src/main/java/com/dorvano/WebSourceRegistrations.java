/*
 * Starts a web source registration request builder from a raw-typed list of source parameters and
 * the top-origin URI.
 */
package com.dorvano;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrations {
    public static WebSourceRegistrationRequest.Builder createWebSourceRegistrationBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }
}

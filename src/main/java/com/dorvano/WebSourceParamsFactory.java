/*
 * Returns a new WebSourceParams.Builder seeded with the given registration Uri on each call.
 */
package com.dorvano;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public abstract class WebSourceParamsFactory {
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}

/*
 * buildGeoUri puts the coordinates unescaped into a geo: path and query. mimeType guesses from the
 * last path segment's file name, or gives an empty string.
 */
package com.dorvano.finance.gfcore.extensions

import android.net.Uri
import java.net.URLConnection

fun buildGeoUri(lat: String, lon: String): String {
    return Uri
        .Builder()
        .scheme("geo")
        .encodedPath("$lat,$lon")
        .encodedQuery("q=$lat,$lon&mode=w&rtt=pd")
        .build()
        .toString()
}

val Uri.mimeType: String
    get() {
        return URLConnection
            .getFileNameMap()
            .getContentTypeFor(lastPathSegment) ?: ""
    }

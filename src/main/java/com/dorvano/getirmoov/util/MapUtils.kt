/*
 * Turns coordinates into map URIs: a web directions link to a destination, and a geo: URI that
 * queries that point.
 */
package com.dorvano.getirmoov.util

import android.net.Uri

object MapUtils {
    fun directionsUri(endLat: Double, endLon: Double): Uri? {
        return Uri.parse("http://maps.google.com/maps?daddr=$endLat,$endLon")
    }

    fun geoUri(lat: Double, lon: Double): Uri {
        return Uri.parse("geo:$lat,$lon?q=$lat,$lon&mode=w&rtt=pd")
    }
}

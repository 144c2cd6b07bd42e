/*
 * Converts an Android Location into a GFLatLng from its latitude and longitude.
 */
package com.dorvano.finance.gfmapkit.utils

import android.location.Location
import com.dorvano.finance.gfmapkit.data.GFLatLng

fun Location.toGFLatLng() : GFLatLng? {
    return GFLatLng(latitude, longitude)
}

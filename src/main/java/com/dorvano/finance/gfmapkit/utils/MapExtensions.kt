/*
 * Converts coordinates between Google Maps LatLng, GFLatLng and marker view data.
 */
package com.dorvano.finance.gfmapkit.utils

import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData
import com.google.android.gms.maps.model.LatLng

fun LatLng.toGFLatLng() : GFLatLng {
    return GFLatLng(latitude, longitude)
}

fun GFLatLng.toLatLng() : LatLng {
    return LatLng(lat, lng)
}

/**
 * A null lat or lng becomes 0.0 rather than failing, so such a marker maps to that axis's zero
 * line.
 */
fun GFMarkerViewData.markerViewDataToLatLng() : LatLng {
    return LatLng(this.lat?.toDouble() ?: 0.0, this.lng?.toDouble() ?: 0.0)
}

/*
 * Copies a platform Location's latitude and longitude into the app's LatLon model.
 */
package com.dorvano.table.commonui.extensions

import android.location.Location
import com.dorvano.commonfeatures.model.business.LatLon

internal fun Location.toLatLon() = LatLon(
    latitude = this.latitude,
    longitude = this.longitude
)

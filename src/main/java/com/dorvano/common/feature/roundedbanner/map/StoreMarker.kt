/*
 * Bundles an optional store location with a marker URL or icon and an active-service number, all
 * parcelable.
 */
package com.dorvano.common.feature.roundedbanner.map

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreMarker(
    val storeLocation: LatLon? = null,
    var storeMarkerUrl: String? = null,
    var storeMarkerIcon: MarkerIconFromUrl? = null,

    val currentActiveService: Int = 0
) : Parcelable

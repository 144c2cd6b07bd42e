/*
 * Parcelable value giving the optional position of the destination pin on the banner map, with its
 * marker identifier.
 */
package com.dorvano.common.feature.roundedbanner.map

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationMarker(
    val destinationLocation: LatLon? = null,
    var destinationMarkerId: String? = null
) : Parcelable

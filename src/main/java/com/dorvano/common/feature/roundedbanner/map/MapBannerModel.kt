/*
 * Parcelable input for MapBannerViewModel: optional destination and store markers, overlay details
 * and two flags, where isNoLocationNoAddressInfo overrides the rest.
 */
package com.dorvano.common.feature.roundedbanner.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapBannerModel(
    val destinationMarker: DestinationMarker? = null,
    val storeMarker: StoreMarker? = null,
    val mapOverlayInfo: MapOverlayInfo? = null,
    val isNoLocationNoAddressInfo: Boolean = false,
    var isSubscriptionAvailable: Boolean = false
) : Parcelable

/*
 * Sealed set of map-screen results: a geocoded address string, a resolved place's coordinates, or
 * Idle when nothing is pending.
 */
package com.dorvano.getirtaxi.feature.address.map

import com.dorvano.getirtaxi.domain.model.LocationDetail

sealed class TaxiAddressFromMapEvent {
    data class GeocodingSuccess(
        val address: String
    ) : TaxiAddressFromMapEvent()

    object Idle : TaxiAddressFromMapEvent()

    data class ResolvePlaceSuccess(
        val locationDetail: LocationDetail
    ) : TaxiAddressFromMapEvent()
}

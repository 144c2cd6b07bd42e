/*
 * Groups the outcomes of last-known-location requests and location state checks into one sealed
 * hierarchy; several of them carry a LocationDetail.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.getirtaxi.domain.model.LocationDetail

sealed class TaxiHomeLocationEvent {
    data class GetLastKnownLocationSuccess(val locationDetail: LocationDetail) :
        TaxiHomeLocationEvent()

    object GetLastKnownLocationFailed : TaxiHomeLocationEvent()

    object Idle : TaxiHomeLocationEvent()

    data class LocationIsFunctional(
        val fromOpenLocationServices: Boolean = false
    ) : TaxiHomeLocationEvent()

    /**
     * Because resolvable is typed Any, a receiver must cast it before use.
     */
    data class LocationOnSettingChangeRequired(val resolvable: Any) : TaxiHomeLocationEvent()

    /**
     * This is a plain class, not a data class, so two instances compare by reference.
     */
    class LocationIsNotGranted(
        val locationDetail: LocationDetail,
    ) : TaxiHomeLocationEvent()

    class LocationIsNotFunctional(
        val locationDetail: LocationDetail
    ) : TaxiHomeLocationEvent()
}

/*
 * Sealed set of device-location outcomes: whether location is usable, unusable or needs a settings
 * change, plus the last known position or its failure; Idle is the starting value.
 */
package com.dorvano.getirtaxi.feature.address.map

import com.dorvano.getirtaxi.domain.model.LocationDetail

sealed class TaxiAddressFromMapLocationEvent {
    object GetLastKnownLocationFailed : TaxiAddressFromMapLocationEvent()

    data class GetLastKnownLocationSuccess(
        val locationDetail: LocationDetail
    ) : TaxiAddressFromMapLocationEvent()

    object Idle : TaxiAddressFromMapLocationEvent()

    object LocationIsFunctional : TaxiAddressFromMapLocationEvent()

    object LocationIsNotFunctional : TaxiAddressFromMapLocationEvent()

    object LocationOnSettingChangeRequired : TaxiAddressFromMapLocationEvent()
}

/*
 * Defines every input the taxi home screen takes as one sealed hierarchy, so a `when` over it can
 * be exhaustive; inputs without values are singleton objects, and those with values are data
 * classes.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.getirtaxi.domain.model.address.AddressDetail

sealed class TaxiHomeInputEvent {
    object CameraMoveStartedWithGestureInput : TaxiHomeInputEvent()

    data class CameraIdleInput(val mapCenterPoint: LatLon?) : TaxiHomeInputEvent()

    object LocationServiceResolutionForResultInput : TaxiHomeInputEvent()

    /**
     * checkDistance defaults to true unless a caller passes false.
     */
    data class SearchTaxiInput(
        val chooseDestination: Boolean,
        val checkDistance: Boolean = true
    ) : TaxiHomeInputEvent()

    object SearchAddressInput : TaxiHomeInputEvent()

    data class LocationPermissionInput(val isGranted: Boolean) : TaxiHomeInputEvent()

    data class ReceiveLocationModeChangedInput(val action: String) : TaxiHomeInputEvent()

    data class SelectAddressInput(val addressDetail: AddressDetail) : TaxiHomeInputEvent()
}

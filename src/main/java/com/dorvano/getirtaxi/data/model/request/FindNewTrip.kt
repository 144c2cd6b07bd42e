/*
 * Bundles the pickup pin, optional destination, rider coordinate, vehicle, payment and ride
 * preferences into one data class for a trip search request.
 */
package com.dorvano.getirtaxi.data.model.request

import com.dorvano.getirtaxi.data.model.Coordinate
import com.dorvano.getirtaxi.data.model.PreTipTripModel

/**
 * Only riderLocation and checkDistance lack defaults, so every caller must supply them; each
 * nullable option starts as zero, false or null.
 */
data class FindNewTrip(
    var pinLocation: PinDestinationLocation = PinDestinationLocation(),
    var destinationLocation: PinDestinationLocation? = null,
    var riderLocation: Coordinate,
    var vehicleId: Int? = 0,
    var paymentMethod: String? = null,
    var estimatedTime: Int? = 0,
    var hasDigitalPaymentMethod: Boolean? = false,
    var withPet: Boolean? = false,
    var withTaximeterOnCome: Boolean? = false,
    var tagPreference: String? = null,
    var preTip: PreTipTripModel? = null,
    val checkDistance: Boolean
)

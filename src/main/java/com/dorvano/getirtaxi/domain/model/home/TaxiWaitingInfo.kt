/*
 * Holds the driver, the pre-trip detail and a waiting-trip coordinate, all nullable and defaulting
 * to null; the properties are var, so holders can reassign them after construction.
 */
package com.dorvano.getirtaxi.domain.model.home

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirtaxi.data.model.Coordinate
import com.dorvano.getirtaxi.domain.model.TaxiDriver
import com.dorvano.getirtaxi.domain.model.TaxiPreTripDetail

@StabilityInferred(parameters = 0)
data class TaxiWaitingInfo(
    var taxiDriver: TaxiDriver? = null,
    var taxiPreTripDetail: TaxiPreTripDetail? = null,
    var waitingTrip: Coordinate? = null,
)

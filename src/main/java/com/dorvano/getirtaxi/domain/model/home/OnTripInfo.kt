/*
 * Mutable holder pairing a taxi driver with a pre-trip detail; both default to null.
 */
package com.dorvano.getirtaxi.domain.model.home

import com.dorvano.getirtaxi.domain.model.TaxiDriver
import com.dorvano.getirtaxi.domain.model.TaxiPreTripDetail

data class OnTripInfo(
    var taxiDriver: TaxiDriver? = null,
    var taxiPreTripDetail: TaxiPreTripDetail? = null,
)

/*
 * Groups estimated price and arrival texts with the selected vehicle id for a trip summary.
 */
package com.dorvano.getirtaxi.domain.model.trip

data class TripSummaryAreaDetail(
    val estPriceText: String,
    val estTimeForDestinationText: String,
    val selectedVehicleId: Int
)

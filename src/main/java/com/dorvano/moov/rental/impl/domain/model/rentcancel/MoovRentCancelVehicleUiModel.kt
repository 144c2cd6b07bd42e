/*
 * Describes the vehicle shown when cancelling a rental; its cost summary may be absent.
 */
package com.dorvano.moov.rental.impl.domain.model.rentcancel

data class MoovRentCancelVehicleUiModel(
    val brand: String,
    val imageUrl: String,
    val vehicleModelDetail: String,
    val plate: String,
    val summary: MoovRentCancelVehicleSummaryUiModel?
)

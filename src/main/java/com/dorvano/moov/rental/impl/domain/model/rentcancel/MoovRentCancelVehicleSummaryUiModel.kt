/*
 * Holds a rental's duration and total amount, both as display strings.
 */
package com.dorvano.moov.rental.impl.domain.model.rentcancel

data class MoovRentCancelVehicleSummaryUiModel(
    val duration: String,
    val totalAmount: String
)

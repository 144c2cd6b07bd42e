/*
 * Holds the price summary rows and an optional vehicle, which default to an empty list and null.
 */
package com.dorvano.moov.rental.impl.domain.model.rentcancel

import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

data class MoovRentCancelCheckoutDetailUiState(
    val paymentSummary: List<PriceDetailItem.Price> = emptyList(),
    val vehicle: MoovRentCancelVehicleUiModel? = null
)

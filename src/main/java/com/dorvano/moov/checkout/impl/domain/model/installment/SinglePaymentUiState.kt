/*
 * Holds the preformatted texts and installment count for the single-payment option.
 */
package com.dorvano.moov.checkout.impl.domain.model.installment

data class SinglePaymentUiState(
    val title: String,
    val totalAmountText: String,
    val discountTotalAmountText: String,
    val installmentCount: Int,
)

/*
 * Carries a voucher's amount and type as plain strings.
 */
package com.dorvano.moov.checkout.impl.domain.model

data class MoovCheckoutEventsUIModel(
    val voucherAmount: String,
    val voucherType: String,
)

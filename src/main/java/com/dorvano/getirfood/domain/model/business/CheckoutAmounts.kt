/*
 * Groups the checkout total and charge amounts, held as strings, with optional price summary
 * headers.
 */
package com.dorvano.getirfood.domain.model.business

data class CheckoutAmounts(
    val totalAmount: String?,
    val chargeAmount: String?,
    val priceSummaryHeaders: List<PriceSummaryHeader>?
)

/*
 * Nested payment summary row whose amount is kept as text, not a number.
 */
package com.dorvano.local.order.model.business.paymentsummary

data class ArtisanPaymentSummarySublistModel(
    val title: String? = null,
    val amount: String? = null,
    val isHighlighted: Boolean = false,
    val icon: String? = null
)

/*
 * Describes one payment summary row, with optional nested sublist rows.
 */
package com.dorvano.local.order.model.business.paymentsummary

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

/**
 * iconURL, textWithIcon, amountIconURL and action lack defaults, so every constructor call must
 * pass them, even as null.
 */
data class ArtisanPaymentSummaryModel(
    val title: String? = null,
    val amount: Double = 0.0,
    val amountText: String? = null,
    val isHighlighted: Boolean = false,
    val isStruck: Boolean = false,
    val iconURL: String?,
    val key: String? = null,
    val textWithIcon: String?,
    val amountIconURL: String?,
    val action: DeeplinkActionBO?,
    val subList: List<ArtisanPaymentSummarySublistModel>? = null,
    val chargeAmount: Boolean = false
)

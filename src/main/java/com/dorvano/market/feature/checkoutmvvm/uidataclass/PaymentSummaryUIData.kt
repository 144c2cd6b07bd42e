/*
 * One payment summary row: label, amount styling, accordion flags and optional items.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

import com.dorvano.market.api.model.Items
import java.util.ArrayList

/**
 * All fields default to null, so each Boolean flag can be null as well as true or false.
 */
data class PaymentSummaryUIData(
    val component: String? = null,
    val text: String? = null,
    val amountText: String? = null,
    val amountTextColor: String? = null,
    val isAccordionEnabled: Boolean? = null,
    val expandedAccordionDefaultState: Boolean? = null,
    val boldAmountText: Boolean? = null,
    val items: ArrayList<Items>? = null,
    val getirSelectBadgeURL: String? = null,
)

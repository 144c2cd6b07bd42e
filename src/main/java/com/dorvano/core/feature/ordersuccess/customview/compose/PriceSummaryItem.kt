package com.dorvano.core.feature.ordersuccess.customview.compose

import com.dorvano.core.feature.ordersuccess.model.business.AmountField

/**
 * Represents a single renderable item in the price summary list:
 * either a field row or a divider between header groups.
 */
sealed class PriceSummaryItem {
    /**
     * Wraps one amount field; rendered as a single AmountFieldRow.
     */
    data class ViewItem(val amountField: AmountField) : PriceSummaryItem()
    /**
     * One shared instance, rendered as a thin divider between header groups.
     */
    data object DividerItem : PriceSummaryItem()
}

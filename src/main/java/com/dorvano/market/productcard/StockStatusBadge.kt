/*
 * Immutable holder for stock badge state: a nullable status code, three optional badge models, and
 * loading and clickable flags that default to false.
 */
package com.dorvano.market.productcard

data class StockStatusBadge(
    val status: Int? = null,
    val basketBadge: OutOfStockBadgeModel? = null,
    val bottomsheetBadge: OutOfStockBadgeModel? = null,
    val insufficientBadge: OutOfStockBadgeModel? = null,
    val isLoading: Boolean = false,
    val clickable: Boolean = false,
)

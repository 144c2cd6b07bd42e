/*
 * Carries a numeric value together with its formatted text and currency symbol.
 */
package com.dorvano.finance.fx.data.api.model.viewdata

data class Amount(
    val value: Double,
    val formatted: String,
    val currencySymbol: String,
)

/*
 * Carries a numeric amount hint together with the symbol and title shown with it.
 */
package com.dorvano.market.api.model

data class CustomAmountResponseModel(
        val amountHint: Long,
        val amountSymbol: String,
        val amountTitle: String
)

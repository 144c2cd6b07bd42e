/*
 * Describes the custom tip entry: a numeric hint, its symbol and a title.
 */
package com.dorvano.getirmarket.api.model

data class CustomAmountResponseModel(
    val amountHint: Long,
    val amountSymbol: String,
    val amountTitle: String,
)

/*
 * Plain value holder pairing a numeric amount with its display text and a preselection flag.
 */
package com.dorvano.getirmarket.api.model

data class TipDisplayAmountResponseModel(
    val amount: Long,
    val amountText: String,
    val preSelected: Boolean
)

/*
 * Describes courier-tip choices: a visibility flag, text, one custom amount and preset amounts.
 */
package com.dorvano.market.api.model

/**
 * Every property is non-null.
 */
data class CourierTipResponseModel(
    val showComponent: Boolean,
    val title: String,
    val message: String,
    val customAmount: CustomAmountResponseModel,
    val amounts: List<TipDisplayAmountResponseModel>
)

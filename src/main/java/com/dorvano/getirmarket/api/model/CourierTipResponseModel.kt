/*
 * Courier tip section content: visibility flag, texts, preset amounts and custom-amount input
 * settings.
 */
package com.dorvano.getirmarket.api.model

data class CourierTipResponseModel(
    val showComponent: Boolean,
    val title: String,
    val message: String,
    val customAmount: CustomAmountResponseModel,
    val amounts: List<TipDisplayAmountResponseModel>,
)

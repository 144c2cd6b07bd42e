/*
 * Gathers a card debt payment result: action buttons, messages, an image, a receipt button and an
 * amount.
 */
package com.dorvano.finance.gfcards.domain.model.carddebtpay

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * All fields have defaults, and actionButtons defaults to an empty list rather than null.
 */
data class CardDebtPayModel(
    val actionButtons: List<ActionButtonModel>? = listOf(),
    val cardPaymentResultMessage: String? = null,
    val lottieUrl: ImageWrapper? = null,
    val receiptShowButton: ActionButtonModel? = null,
    val paymentAmount: GFAmountViewData? = null,
    val paymentAmountMessage: String? = null
)

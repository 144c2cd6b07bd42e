/*
 * Holds one payment line of a return: an exact BigDecimal amount alongside ready-made texts for
 * showing it.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import java.math.BigDecimal

/**
 * isStruck and isHighlighted are nullable, so callers must handle null separately from false.
 */
data class ArtisanReturnPaymentItemResponse(
    val key: String,
    val isVisible: Boolean,
    val amount: BigDecimal,
    val text: String,
    val amountText: String,
    val totalPrice: String,
    val isStruck: Boolean?,
    val isHighlighted: Boolean?
) : ResponseModel

/*
 * Immutable value holding an order id, an optional tip order, card and token, a payment option
 * code and an amount.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutForTipping(
    val orderId: String,
    val tipOrderId: String?,
    val cardId: String?,
    val paymentOptionType: Int,
    val amount: Double,
    val masterPassToken: String?,
) : Parcelable

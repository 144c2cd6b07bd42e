/*
 * Describes the amounts at checkout: a list of payment amounts, the total and card amounts, and
 * the applied promo with its info.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.checkout.PaymentAmount
import com.google.gson.annotations.SerializedName

/**
 * totalAmount is an Int while formattedTotalAmount is a Double, and neither is converted here.
 */
data class CheckoutPaymentDetails(
    @SerializedName("paymentAmounts")
    val paymentAmounts: List<PaymentAmount>?,
    @SerializedName("totalAmount")
    val totalAmount: Int?,
    @SerializedName("creditCardAmount")
    val creditCardAmount: Int?,
    @SerializedName("promo")
    val promo: CheckoutPromoResponse?,
    @SerializedName("promoInfo")
    val promoInfo: PromoInfo?,
    @SerializedName("formattedTotalAmount")
    val formattedTotalAmount: Double?
)

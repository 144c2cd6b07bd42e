/*
 * Holds a trip id, a payment method and the nullable tip and getirMoneyAmount integers.
 */
package com.dorvano.getirtaxi.data.model.request

data class CheckoutAmountsAndGenerateTranIdRequest(
    val tripId: String,
    val paymentMethod: String ,
    val tipAmount: Int? ,
    val getirMoneyAmount: Int?
)

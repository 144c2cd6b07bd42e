/*
 * Holds only the amount, as a Double, for a top-up order.
 */
package com.dorvano.getiraccount.network.model.request

data class TopUpOrderRequest(
    val amount: Double,
)

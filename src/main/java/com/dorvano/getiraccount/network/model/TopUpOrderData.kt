/*
 * Pairs a top-up order id with a masterpassAmount held as a Long.
 */
package com.dorvano.getiraccount.network.model

data class TopUpOrderData(
    val topUpOrderId: String,
    val masterpassAmount: Long
)

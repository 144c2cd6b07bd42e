/*
 * Wraps a single nullable Int amount; there is no default, so callers must pass it, even as null.
 */
package com.dorvano.getirtaxi.data.model.request

data class PendingPaymentDetailRequest(
    val getirMoneyAmount: Int?,
)

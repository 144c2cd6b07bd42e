/*
 * Groups a pending payment's nullable start and end Address.
 */
package com.dorvano.getirtaxi.data.model.pendingpayment

import com.dorvano.getirtaxi.data.model.Address

data class PendingPaymentAddress(
    val startLocation: Address?,
    val endLocation: Address?
)

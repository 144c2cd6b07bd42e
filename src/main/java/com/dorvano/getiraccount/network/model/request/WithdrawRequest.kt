/*
 * Holds only the amount, as a Double, for a withdrawal.
 */
package com.dorvano.getiraccount.network.model.request

data class WithdrawRequest(
    val amount: Double,
)

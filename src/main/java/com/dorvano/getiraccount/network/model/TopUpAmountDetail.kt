/*
 * Pairs an optional top-up amount with its optional text form.
 */
package com.dorvano.getiraccount.network.model

data class TopUpAmountDetail(
    val amount: Double?,
    val amountText: String?
)

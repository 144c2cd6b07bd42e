/*
 * Carries a string amount, a transaction id and CheckoutParams, each read through its own getter.
 */
package com.dorvano.food.domain.model

import com.dorvano.getirfood.domain.model.business.CheckoutParams

data class BNPLCheckoutData(
    private val amount: String,
    private val transactionId: String,
    private val checkoutParams: CheckoutParams,
) {
    /**
     * The amount stays a String and is never parsed here.
     */
    val amountValue get() = amount

    val transactionIdValue get() = transactionId

    val checkoutParamsValue get() = checkoutParams
}

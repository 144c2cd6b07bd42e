package com.dorvano.payment.bnpl.domain

/**
 * Checkout result data.
 */
data class CheckoutResult(
    val transactionId: String
)

/*
 * Holds a balance amount together with its description and display text.
 */
package com.dorvano.moov.paymentoption.shared.domain.model

data class MoovMixedPayment(
    val balance: Double,
    val description: String,
    val balanceText: String,
)

/*
 * Pairs a nullable currency symbol with a nullable codeAlpha value.
 */
package com.dorvano.donation.domain.data

data class CurrencyModel(
    val symbol: String?,
    val codeAlpha: String?
)

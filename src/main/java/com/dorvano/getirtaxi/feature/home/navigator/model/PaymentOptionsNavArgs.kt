/*
 * Read-only arguments with an optional trip id and two boolean flags that are set independently of
 * each other.
 */
package com.dorvano.getirtaxi.feature.home.navigator.model

data class PaymentOptionsNavArgs(
    val tripId: String?,
    val isPreTipChangeCard: Boolean,
    val isPreTipSelectCard: Boolean
)

/*
 * Carries gift details for an order; every field defaults to an empty string, and only orderId can
 * be reassigned.
 */
package com.dorvano.local.checkout.domain.model

data class GiftingDataBO(
    var orderId: String = "",
    val note: String = "",
    val sender: String = "",
    val recipientsName: String = "",
    val recipientsNumber: String = ""
)

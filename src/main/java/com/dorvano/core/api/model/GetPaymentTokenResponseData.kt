/*
 * Holds a payment token and two identifiers, all nullable and null by default.
 */
package com.dorvano.core.api.model

data class GetPaymentTokenResponseData(
    val paymentToken: String? = null,
    val macroMerchantId: String? = null,
    val tokenPaymentType: String? = null
)

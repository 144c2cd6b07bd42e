/*
 * Carries the payment method as a plain Int with no default, so it must always be given.
 */
package com.dorvano.core.api.model

data class GetCurrentPaymentMethodResponseData(
    val paymentMethod: Int
)

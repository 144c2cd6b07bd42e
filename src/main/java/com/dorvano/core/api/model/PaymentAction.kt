/*
 * Carries the texts and buttons of a payment prompt; action defaults to 0 and every other field to
 * null.
 */
package com.dorvano.core.api.model

data class PaymentAction(
    val title: String? = null,
    val message: String? = null,
    val negativeButton: String? = null,
    val positiveButton: String? = null,
    val action: Int = 0,
    val additionalButton: AdditionalButton? = null
)

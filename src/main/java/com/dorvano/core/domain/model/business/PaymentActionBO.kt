/*
 * Mutable holder of payment action texts, where every text field defaults to null and action
 * defaults to -1.
 */
package com.dorvano.core.domain.model.business

data class PaymentActionBO(
    var title: String? = null,
    var message: String? = null,
    var negativeButton: String? = null,
    var positiveButton: String? = null,
    var action: Int = -1,
    var additionalButtonText: String? = null
)

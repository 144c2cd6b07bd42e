/*
 * Wraps a mutable list of payment actions that starts empty by default.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.PaymentActionBO

data class GetPaymentActionsDTO(
    val paymentActions: ArrayList<PaymentActionBO> = ArrayList()
)

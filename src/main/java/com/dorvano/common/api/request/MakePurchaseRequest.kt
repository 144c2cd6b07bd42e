/*
 * Groups the inputs for making a purchase into one immutable value; only the order is required,
 * while client, config and payment option may be null.
 */
package com.dorvano.common.api.request

import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * Installment fields default to not applicable with a count of one, so single-payment callers can
 * omit them.
 */
data class MakePurchaseRequest(
    val client: ClientBO?,
    val config: ConfigBO?,
    val order: BaseOrderBO,
    val paymentType: Int,
    val paymentAmount: Long,
    val paymentOption: PaymentOptionBO?,
    val isPaymentInstallmentApplicable: Boolean = false,
    val paymentInstallmentCount: Int = 1
)

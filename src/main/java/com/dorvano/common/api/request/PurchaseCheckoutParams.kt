/*
 * Carries the inputs of a checkout step, including a PaymentHelper, in one data class.
 */
package com.dorvano.common.api.request

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * orderId, paymentToken and masterPassAmount are var, so they can be set after construction;
 * orderId and paymentToken start as null, and paymentMultiplier defaults to 1.0.
 */
data class PurchaseCheckoutParams(
    val selectedPaymentOption: PaymentOptionBO?,
    val paymentHelper: PaymentHelper,
    var orderId: String? = null,
    var paymentToken: String? = null,
    var masterPassAmount: Long,
    val paymentType: Int,
    val tipOrderId: String? = "",
    val paymentMultiplier: Double = 1.0,
    val orderBO: BaseOrderBO?,
    val merchantId: String?,
    val eventId: String?
)

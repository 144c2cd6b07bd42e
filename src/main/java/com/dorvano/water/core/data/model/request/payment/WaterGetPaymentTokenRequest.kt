/*
 * Bundles the inputs for a payment token request.
 */
package com.dorvano.water.core.data.model.request.payment

import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * Only paymentType, reason and chained lack defaults, so callers must always pass them.
 */
data class WaterGetPaymentTokenRequest(
    val paymentType: Int,
    val reason: String,
    val selectedCard: PaymentOptionBO? = null,
    val chained: Boolean,
    val force3d: Boolean = false,
    val countryCode: String? = null,
    val amount: String? = null
)

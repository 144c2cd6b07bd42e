/*
 * Pairs an optional order id and tip section with a payment multiplier defaulting to 0.0.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.CourierTipBO

data class CourierTipDetailsDTO(
    var orderId: String? = null,
    var paymentMultiplier: Double = 0.0,
    var tipSection: CourierTipBO? = null
)

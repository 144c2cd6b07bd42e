/*
 * Pairs an optional order id with an optional courier tip section, both read-only.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.CourierTipBO

data class CheckoutCourierTipDTO(
    val orderId: String? = null,
    val tipSection: CourierTipBO? = null
)

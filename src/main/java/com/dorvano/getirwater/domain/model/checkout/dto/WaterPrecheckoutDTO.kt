/*
 * Carries one optional order identifier, null until assigned.
 */
package com.dorvano.getirwater.domain.model.checkout.dto

class WaterPrecheckoutDTO(
    var orderId: String? = null,
)

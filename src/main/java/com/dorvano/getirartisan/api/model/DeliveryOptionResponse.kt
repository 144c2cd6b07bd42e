/*
 * Holds one delivery option, nesting its type, discount, minimum basket, duration, fee, scheduling
 * and disabled state as separate ResponseModel types.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Only scheduledDelivery and deliveryDisabled are non-nullable.
 */
data class DeliveryOptionResponse(
    val type: Int?,
    val isSelected: Boolean?,
    val deliveryType: DeliveryTypeResponse?,
    val discountAmount: DiscountAmountResponse?,
    val minBasketSize: MinBasketSizeResponse?,
    val estimatedDeliveryDuration: EstimatedDeliveryDurationResponse?,
    val deliveryFee: DeliveryFeeResponse?,
    val scheduledDelivery: ScheduledDeliveryResponse,
    val deliveryDisabled: DeliveryDisabledResponse
) : ResponseModel

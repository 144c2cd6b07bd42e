/*
 * Bundles the parts of one delivery option into a single UI model. It nests the type, discount,
 * minimum basket, duration, fee, schedule and disabled-state models.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Every field is nullable, so readers must handle each part being absent.
 */
data class DeliveryOption(
    val type: Int?,
    val isSelected: Boolean?,
    val deliveryType: DeliveryType?,
    val discountAmount: DiscountAmount?,
    val minBasketSize: MinBasketSize?,
    val estimatedDeliveryDuration: EstimatedDeliveryDuration?,
    val deliveryFee: DeliveryFee?,
    val scheduledDelivery: ScheduleDelivery?,
    val deliveryDisabled: DeliveryDisabled?
):UIModel

/*
 * Holds one delivery option as a data model, with nested types carrying the delivery type, basket
 * minimum, estimated duration, disabled state, discount, fee and active state.
 */
package com.dorvano.food.restaurantdetail.data.model

/**
 * Each field has a default, so a partially filled option still builds: absent values become null,
 * or false for hasExtraInfo and isClosed.
 */
data class DeliveryOptionResponse(
    val type: Int? = null,
    val isSelected: Boolean? = null,
    val isSelectable: Boolean? = null,
    val isRadioButtonVisible: Boolean? = null,
    val deliveryType: DeliveryTypeResponse? = null,
    val minBasketSize: MinBasketSizeResponse? = null,
    val estimatedDeliveryDuration: EstimatedDeliveryDurationResponse? = null,
    val deliveryDisabled: DeliveryDisabledResponse? = null,
    val discountAmount: DiscountAmountResponse? = null,
    val deliveryFee: DeliveryFeeResponse? = null,
    val isActive: ActiveResponse? = null,
    val hasExtraInfo: Boolean = false,
    val isClosed: Boolean = false
)

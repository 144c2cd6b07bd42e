/*
 * Carries payment and delivery details as mutable properties with defaults, so an instance can
 * start empty and be filled one field at a time; absent values stay null, and the two method lists
 * start empty.
 */
package com.dorvano.food.feature.common.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentEventModel(
    var event: String? = null,
    var serviceType: Int? = null,
    var orderId: String? = null,
    var restaurantId: String? = null,
    var cartAmount: Double? = null,
    var deliveryType: Int? = null,
    var availableDeliveryType: List<String>? = null,
    var deliveryFee: Double? = null,
    var discountedDeliveryFee: Double? = null,
    var deliveryFeeDiscountReason: List<Int>? = null,
    var currency: String? = null,
    var bottomSheetReason: Int? = null,
    var recommendedPaymentMethods: ArrayList<String> = arrayListOf(),
    var source: String? = null,
    var paymentMethod: Int? = null,
    var availablePaymentMethods: ArrayList<String> = arrayListOf(),
    var previousPosition: Int? = null
) : Parcelable

/*
 * Parcelable checkout routing payload that records whether routing came from a reorder, plus an
 * optional delivery type and payment options.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.core.domain.model.business.FoodGetPaymentOptionsBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import kotlinx.parcelize.Parcelize

/**
 * The two payment fields are var, so they can be set after construction, and doing so changes
 * equals and hashCode.
 */
@Parcelize
data class RouteToCheckoutBO(
    val isRoutingFromReOrder: Boolean = false,
    val routeToDeliveryOptions: RestaurantDeliveryTypeBO? = null,
    var paymentOptionsBO: FoodGetPaymentOptionsBO? = null,
    var paymentOptionsDTO: GetPaymentOptionsDTO? = null
) : Parcelable

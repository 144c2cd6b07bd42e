/*
 * Parcelable result of confirming a basket: what the screen may show and whether checkout may go
 * ahead.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable

import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.getirfood.domain.model.business.Overlay

import kotlinx.parcelize.Parcelize

/**
 * With every default left in place, checkout is allowed and no sheet, overlay or delivery options
 * are set.
 */
@Parcelize
data class ConfirmBasket(
    val minBasketBottomSheet: MinBasketBottomSheet? = null,
    val canProceedToCheckout: Boolean = true,
    val overlay: Overlay? = null,
    val deliveryOptions: RestaurantDeliveryTypeBO? = null
    ): Parcelable

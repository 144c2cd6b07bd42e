/*
 * Carries a restaurant's delivery terms as nullable display strings plus a nullable struck flag.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so consumers must handle absent values.
 */
@Parcelize
data class RestaurantDeliveryInfoBO(
    val deliveryText: String?,
    val deliveryFee: String?,
    val minBasketSizeValue: String?,
    val minBasketSizeText: String?,
    val estimatedTime: String?,
    val deliveryTimeText: String?,
    val freeText: String?,
    val isStruck: Boolean?
) : Parcelable
